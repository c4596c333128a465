/*
 * Checks the client side of both projectiles. A spawn packet built from a server-side projectile
 * must rebuild, in a client world, an entity of the same class and type with the same z, appended
 * last to that world's entities. Each registered renderer must request its own texture and emit 80
 * vertices; turning the entity 90 degrees in yaw must move those vertices without changing their
 * distance from the origin.
 */
package net.mcreator.theinfected;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.theinfected.item.CryoGrenadeItem;
import net.mcreator.theinfected.item.GrenadeItem;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.network.FMLPlayMessages;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ClientTest {
	@BeforeAll
	static void load() throws Exception {
		ModLoader.load(TheInfectedMod.class);
	}

	@SuppressWarnings("unchecked")
	private static List<Double> draw(Entity entity, String texture) {
		// Two values per vertex: its distance from the origin, then its x, so even indices hold
		// lengths and odd ones hold x.
		List<Double> vertices = new ArrayList<>();
		EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) RenderingRegistry.createRenderer(entity.func_200600_R(), new EntityRendererManager());
		// The yaw argument stays 0 in both draws; the turn comes only from the entity's own yaw
		// fields.
		renderer.func_225623_a_(entity, 0, 1, new MatrixStack(), type -> {
			assertEquals(new ResourceLocation(texture), type.texture);
			return (x, y, z) -> {
				vertices.add(Math.hypot(x, Math.hypot(y, z)));
				vertices.add(x);
				return null;
			};
		}, 0);
		return vertices;
	}

	@Test
	void spawnPacketRebuildsGrenadesOfTheRegisteredTypeOnTheClient() {
		World server = new World(false), client = new World(true);
		for (Entity flying : new Entity[]{new GrenadeItem.ArrowCustomEntity(GrenadeItem.arrow, 1, 2, 3, server),
				new CryoGrenadeItem.ArrowCustomEntity(CryoGrenadeItem.arrow, 1, 2, 3, server)}) {
			Entity copy = ((FMLPlayMessages.SpawnEntity) flying.func_213297_N()).handle(client);
			assertSame(flying.getClass(), copy.getClass());
			assertSame(flying.func_200600_R(), copy.func_200600_R());
			assertSame(copy, client.entities.get(client.entities.size() - 1));
			// The server projectile was built at z 3, so this shows the position survives the
			// packet.
			assertEquals(3, copy.func_226281_cx_());
		}
	}

	@Test
	void renderersDrawTenBoxesWithTheirTextureTurnedByYaw() {
		World client = new World(true);
		for (Entity entity : new Entity[]{new GrenadeItem.ArrowCustomEntity(GrenadeItem.arrow, client),
				new CryoGrenadeItem.ArrowCustomEntity(CryoGrenadeItem.arrow, client)}) {
			String texture = entity instanceof GrenadeItem.ArrowCustomEntity ? "the_infected:textures/thrown_grenade.png" : "the_infected:textures/cryo_grenade.png";
			List<Double> straight = draw(entity, texture);
			assertEquals(2 * 80, straight.size());
			// Both yaw fields are set, so the result is 90 whichever of them the renderer reads.
			entity.field_70177_z = entity.field_70126_B = 90;
			List<Double> turned = draw(entity, texture);
			assertNotEquals(straight, turned);
			// A rotation keeps lengths, so only the even-index distances are compared, with room
			// for float rounding.
			for (int i = 0; i < straight.size(); i += 2)
				assertEquals(straight.get(i), turned.get(i), 1e-5);
		}
	}
}
