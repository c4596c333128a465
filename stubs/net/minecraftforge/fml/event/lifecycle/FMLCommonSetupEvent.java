// Stand-in for Forge 31: a plain host, not Forge.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent {
}
