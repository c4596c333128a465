/*
 * Loads the mod and checks what registration produced: both items are in ItemGroup.field_78037_j
 * and give 16 from func_77639_j, the registries map the four mod ids to the objects held in the
 * static block and arrow fields, and RenderingRegistry hands each projectile type its own
 * CustomRender.
 */
package net.mcreator.theinfected;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import net.mcreator.theinfected.item.CryoGrenadeItem;
import net.mcreator.theinfected.item.GrenadeItem;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class LoadTest {
	@Test
	void loadingRegistersItemsEntityTypesHoldersAndRenderers() throws Exception {
		ModLoader.load(TheInfectedMod.class);
		for (Item item : new Item[]{GrenadeItem.block, CryoGrenadeItem.block}) {
			assertSame(ItemGroup.field_78037_j, item.func_77640_w());
			assertEquals(16, item.func_77639_j());
		}
		// assertSame, not assertEquals: the registry must return the very instance held in the
		// static field.
		assertSame(GrenadeItem.block, ForgeRegistries.ITEMS.getValue(new ResourceLocation("the_infected:grenade")));
		assertSame(CryoGrenadeItem.block, ForgeRegistries.ITEMS.getValue(new ResourceLocation("the_infected:cryo_grenade")));
		assertSame(GrenadeItem.arrow, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("the_infected:entitybulletgrenade")));
		assertSame(CryoGrenadeItem.arrow, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("the_infected:entitybulletcryo_grenade")));
		// A fresh EntityRendererManager is enough, because only the class of the returned renderer
		// is checked.
		assertInstanceOf(GrenadeItem.CustomRender.class, RenderingRegistry.createRenderer(GrenadeItem.arrow, new EntityRendererManager()));
		assertInstanceOf(CryoGrenadeItem.CustomRender.class, RenderingRegistry.createRenderer(CryoGrenadeItem.arrow, new EntityRendererManager()));
	}
}
