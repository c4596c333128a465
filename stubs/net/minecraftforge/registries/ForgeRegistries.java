// Stand-in for Forge 31.
package net.minecraftforge.registries;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class ForgeRegistries {
	public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>();
	public static final IForgeRegistry<EntityType<?>> ENTITIES = new IForgeRegistry<>();
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new IForgeRegistry<>();
	static {
		ResourceLocation snowballThrow = new ResourceLocation("entity.snowball.throw");
		// Only this one sound exists in this stub; Minecraft registers every vanilla sound.
		SOUND_EVENTS.register(new SoundEvent(snowballThrow).setRegistryName(snowballThrow.toString()));
	}
}
