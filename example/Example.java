/*
 * Runs the mod as a console demo. After loading, it prints the registry names of both items and
 * their projectile types, builds a server world with a flat floor, and has a player throw each
 * item and a mob shoot each at a target, printing what report finds after each landing. Last, a
 * projectile's spawn packet is replayed on a client world and the rebuilt copy is drawn through
 * its registered renderer while the vertices are counted.
 */
import com.mojang.blaze3d.matrix.MatrixStack;

import net.mcreator.theinfected.TheInfectedMod;
import net.mcreator.theinfected.item.CryoGrenadeItem;
import net.mcreator.theinfected.item.GrenadeItem;
import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.network.FMLPlayMessages;

public class Example {
	public static void main(String[] args) throws Exception {
		// Must run first: the static item and entity-type fields read below are the ones LoadTest
		// finds registered after this call.
		ModLoader.load(TheInfectedMod.class);
		System.out.println("items: " + GrenadeItem.block.getRegistryName() + ", " + CryoGrenadeItem.block.getRegistryName());
		System.out.println("entities: " + GrenadeItem.arrow.getRegistryName() + ", " + CryoGrenadeItem.arrow.getRegistryName());

		// The false flag gives a server-side world, which both impact procedures need before they
		// change anything.
		World world = new World(false);
		for (int x = -10; x <= 20; x++) {
			for (int z = -10; z <= 60; z++)
				world.func_175656_a(new BlockPos(x, 0, z), Blocks.field_150348_b.func_176223_P());
		}
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		player.func_70107_b(0.5, 1, 0.5);
		// With yaw 0, pitch 45 aims the throw down and forward, along about (0, -0.707, 0.707).
		player.field_70125_A = 45;
		world.func_217376_c(player);
		player.field_71071_by.field_70462_a.set(0, new ItemStack(GrenadeItem.block, 2));
		// Using the item only starts it; the throw happens when func_184597_cx releases it and
		// calls the item's func_77615_a.
		player.func_184586_b(Hand.MAIN_HAND).func_77973_b().func_77659_a(world, player, Hand.MAIN_HAND);
		player.func_184597_cx();
		System.out.println("player threw a grenade; left in hand: " + player.func_184586_b(Hand.MAIN_HAND).func_190916_E());
		report(world, "grenade landed");

		// A count of 1 is enough, since ThrowTest shows this item's count does not drop when
		// thrown.
		player.field_71071_by.field_70462_a.set(0, new ItemStack(CryoGrenadeItem.block, 1));
		player.func_184586_b(Hand.MAIN_HAND).func_77973_b().func_77659_a(world, player, Hand.MAIN_HAND);
		player.func_184597_cx();
		report(world, "cryo grenade landed");

		LivingEntity mob = new LivingEntity(null, world), target = new LivingEntity(null, world);
		mob.func_70107_b(5.5, 1, 0.5);
		target.func_70107_b(5.5, 1, 10.5);
		world.func_217376_c(mob);
		world.func_217376_c(target);
		GrenadeItem.shoot(mob, target);
		report(world, "mob's grenade came down");
		System.out.println("target health: " + target.func_110143_aJ());
		CryoGrenadeItem.shoot(mob, target);
		report(world, "mob's cryo grenade came down");
		System.out.println("target health: " + target.func_110143_aJ());

		World client = new World(true);
		// Fires a third grenade on the server world, then rebuilds it on the client world from its
		// spawn packet.
		Entity copy = ((FMLPlayMessages.SpawnEntity) GrenadeItem.shoot(mob, target).func_213297_N()).handle(client);
		EntityRenderer renderer = RenderingRegistry.createRenderer(copy.func_200600_R(), new EntityRendererManager());
		int[] vertices = {0};
		renderer.func_225623_a_(copy, 0, 1, new MatrixStack(), type -> {
			System.out.println("client drew a " + copy.getClass().getSimpleName() + " with " + type.texture);
			return (x, y, z) -> {
				if (vertices[0]++ == 0)
					System.out.printf("first corner: (%.3f, %.3f, %.3f)%n", x, y, z);
				return null;
			};
		}, 0);
		System.out.println("vertices: " + vertices[0]);
	}

	private static void report(World world, String what) {
		// Ticks until no live AbstractArrowEntity is left, capped at 200 ticks so a projectile
		// that never lands cannot hang the demo.
		for (int tick = 0; tick < 200 && world.entities.stream().anyMatch(entity -> entity instanceof AbstractArrowEntity && !entity.field_70128_L); tick++)
			world.tick();
		// Only the first explosion is taken, and it is removed so the next report does not print
		// it again.
		Explosion explosion = world.explosions.isEmpty() ? null : world.explosions.remove(0);
		// Blocks are never cleared between reports, so this count is cumulative over the whole
		// run.
		long ice = world.blocks.values().stream().filter(state -> state.func_177230_c() == Blocks.field_150432_aD).count();
		System.out.println(what + ": " + (explosion == null ? "no explosion"
				: String.format("explosion at (%.2f, %.2f, %.2f), size %.0f, %s", explosion.x, explosion.y, explosion.z, explosion.size, explosion.mode))
				+ "; ice blocks in the world: " + ice);
	}
}
