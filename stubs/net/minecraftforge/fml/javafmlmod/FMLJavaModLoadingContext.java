// Stand-in for Forge 31.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
	private static FMLJavaModLoadingContext context;
	private final IEventBus modEventBus = new IEventBus();

	/**
	 * Gives null before begin is called, while Forge gives the current mod's context.
	 */
	public static FMLJavaModLoadingContext get() {
		return context;
	}

	public static FMLJavaModLoadingContext begin() {
		return context = new FMLJavaModLoadingContext();
	}

	public IEventBus getModEventBus() {
		return modEventBus;
	}
}
