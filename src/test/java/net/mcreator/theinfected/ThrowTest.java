/*
 * Drives the throw and impact paths on small worlds. throwFrom puts a stack in a new player's
 * first slot, starts using it and releases it; the player is never added to the world, so the
 * projectile is the world's only entity. The tests check the projectile's class, velocity, damage,
 * pickup status and sound, and how the held count changes in survival, creative and client worlds.
 * They also check what one tick of flight does on landing or on hitting a mob, the averages of mob
 * shots, and that both procedures ignore client worlds.
 */
package net.mcreator.theinfected;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

import net.mcreator.theinfected.item.CryoGrenadeItem;
import net.mcreator.theinfected.item.GrenadeItem;
import net.mcreator.theinfected.procedures.CryoGrenadeBulletHitsBlockProcedure;
import net.mcreator.theinfected.procedures.GrenadeBulletHitsBlockProcedure;
import net.minecraft.block.Blocks;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity.PickupStatus;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ThrowTest {
	@BeforeAll
	static void load() throws Exception {
		ModLoader.load(TheInfectedMod.class);
	}

	private static World world(boolean remote) {
		World world = new World(remote);
		// A 3×3 floor at y 0 under the player's spot at (0.5, 1, 0.5), enough for a straight-down
		// throw to land on.
		for (int x = -1; x <= 1; x++) {
			for (int z = -1; z <= 1; z++)
				world.func_175656_a(new BlockPos(x, 0, z), Blocks.field_150348_b.func_176223_P());
		}
		return world;
	}

	private static ServerPlayerEntity throwFrom(World world, Item item, int count, float pitch, boolean creative) {
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		player.func_70107_b(0.5, 1, 0.5);
		// Pitch is in degrees: 0 throws level along +z (yaw stays 0) and 90 throws straight down.
		player.field_70125_A = pitch;
		player.field_71075_bZ.field_75098_d = creative;
		player.field_71071_by.field_70462_a.set(0, new ItemStack(item, count));
		item.func_77659_a(world, player, Hand.MAIN_HAND);
		player.func_184597_cx();
		return player;
	}

	private static AbstractArrowEntity thrown(World world) {
		assertEquals(1, world.entities.size());
		return (AbstractArrowEntity) world.entities.get(0);
	}

	private static void assertThrown(AbstractArrowEntity arrow, Class<?> type, double damage, PickupStatus pickup) {
		assertSame(type, arrow.getClass());
		Vec3d motion = arrow.func_213322_ci();
		assertEquals(0, motion.field_72450_a, 1e-6);
		assertEquals(0, motion.field_72448_b, 1e-6);
		// Yaw 0 and pitch 0 give a look vector of (0, 0, 1), so player throws leave at speed 2
		// along it with no random spread, hence the 1e-6 tolerance.
		assertEquals(2, motion.field_72449_c, 1e-6);
		assertEquals(damage, arrow.func_70242_d());
		assertSame(pickup, arrow.field_70251_a);
		assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.snowball.throw")), arrow.field_70170_p.sounds.get(0));
	}

	@Test
	void playerThrowsGrenade() {
		World world = world(false);
		ServerPlayerEntity player = throwFrom(world, GrenadeItem.block, 2, 0, false);
		assertThrown(thrown(world), GrenadeItem.ArrowCustomEntity.class, 0.3, PickupStatus.ALLOWED);
		assertEquals(1, player.func_184586_b(Hand.MAIN_HAND).func_190916_E());
	}

	@Test
	void lastGrenadeEmptiesSlotCreativeUsesNoneAndClientOrMobThrowsNothing() {
		World world = world(false);
		// With a count of 1, the slot ends up holding the shared empty stack instance itself.
		assertSame(ItemStack.field_190927_a, throwFrom(world, GrenadeItem.block, 1, 0, false).func_184586_b(Hand.MAIN_HAND));
		World creativeWorld = world(false);
		assertEquals(2, throwFrom(creativeWorld, GrenadeItem.block, 2, 0, true).func_184586_b(Hand.MAIN_HAND).func_190916_E());
		// With the creative flag set, the count stays 2 and the projectile's pickup becomes
		// CREATIVE_ONLY.
		assertSame(PickupStatus.CREATIVE_ONLY, thrown(creativeWorld).field_70251_a);
		World client = world(true);
		assertEquals(2, throwFrom(client, GrenadeItem.block, 2, 0, false).func_184586_b(Hand.MAIN_HAND).func_190916_E());
		// Releasing directly on a client world with a plain LivingEntity and time 0 must also
		// spawn nothing.
		GrenadeItem.block.func_77615_a(new ItemStack(GrenadeItem.block, 1), client, new LivingEntity(null, client), 0);
		assertTrue(client.entities.isEmpty());
	}

	@Test
	void grenadeExplodesWhereItLands() {
		World world = world(false);
		// Pitch 90 throws straight down onto the floor, so one tick is enough to land.
		throwFrom(world, GrenadeItem.block, 2, 90, false);
		AbstractArrowEntity arrow = thrown(world);
		world.tick();
		assertTrue(arrow.field_70128_L);
		Explosion explosion = world.explosions.get(0);
		assertEquals(arrow.func_226278_cu_(), explosion.y);
		assertEquals(1, world.explosions.size());
		assertEquals(2, explosion.size);
		assertSame(Explosion.Mode.BREAK, explosion.mode);
	}

	@Test
	void grenadeHitsLivingEntityAndExplodesAtItsOwnPosition() {
		World world = world(false);
		LivingEntity mob = new LivingEntity(null, world);
		// The mob stands 2 blocks ahead on the +z throw line, so the speed-2 projectile reaches it
		// in one tick.
		mob.func_70107_b(0.5, 1, 2.5);
		world.func_217376_c(mob);
		throwFrom(world, GrenadeItem.block, 2, 0, false);
		// Index 1, because the mob was added before the throw.
		AbstractArrowEntity arrow = (AbstractArrowEntity) world.entities.get(1);
		world.tick();
		assertTrue(arrow.field_70128_L);
		assertEquals(19, mob.func_110143_aJ());
		// The mob's arrowCount stays 0, so the hit leaves no arrow in it.
		assertEquals(0, mob.func_85035_bI());
		assertEquals(arrow.func_226281_cx_(), world.explosions.get(0).z);
		// The blast sits at the projectile's z, short of the mob's center at 2.5.
		assertTrue(world.explosions.get(0).z < 2.5);
	}

	private static void assertMobThrow(BiFunction<LivingEntity, LivingEntity, AbstractArrowEntity> shoot, double damage) {
		World world = world(false);
		LivingEntity mob = new LivingEntity(null, world), target = new LivingEntity(null, world);
		// The mob stays at the origin and the target 10 blocks along +z; neither is added to the
		// world.
		target.func_70107_b(0, 0, 10);
		double[] sum = new double[3];
		double spread = 0;
		for (int i = 0; i < 400; i++) {
			AbstractArrowEntity arrow = shoot.apply(mob, target);
			assertEquals(damage, arrow.func_70242_d());
			Vec3d motion = arrow.func_213322_ci();
			sum[0] += motion.field_72450_a;
			sum[1] += motion.field_72448_b;
			sum[2] += motion.field_72449_c;
			spread = Math.max(spread, Math.abs(motion.field_72450_a));
		}
		assertEquals(0, sum[0] / 400, 0.05);
		assertEquals(0.199, sum[1] / 400, 0.05);
		// The expected mean (0, 0.199, 1.990) has a length of about 2.0 and rises 0.1 per block of
		// forward travel, so mob shots aim slightly upward at speed 2.
		assertEquals(1.990, sum[2] / 400, 0.05);
		// At least one shot must stray more than 0.1 sideways, showing that the spread is random
		// and not zero.
		assertTrue(spread > 0.1);
		assertEquals(400, world.sounds.size());
	}

	@Test
	void mobThrowsGrenadeAtTarget() {
		assertMobThrow(GrenadeItem::shoot, 0.3);
	}

	@Test
	void playerThrowsCryoGrenade() {
		World world = world(false);
		ServerPlayerEntity player = throwFrom(world, CryoGrenadeItem.block, 2, 0, false);
		assertThrown(thrown(world), CryoGrenadeItem.ArrowCustomEntity.class, 0, PickupStatus.DISALLOWED);
		// Unlike the grenade, this item's count stays 2 after a throw.
		assertEquals(2, player.func_184586_b(Hand.MAIN_HAND).func_190916_E());
	}

	@Test
	void cryoGrenadeTurnsAirAroundItIntoIce() {
		World world = world(false);
		// A solid block inside the cube must survive, showing that only positions passing the
		// procedure's check are filled.
		world.func_175656_a(new BlockPos(1, 1, 0), Blocks.field_150348_b.func_176223_P());
		throwFrom(world, CryoGrenadeItem.block, 1, 90, false);
		AbstractArrowEntity arrow = thrown(world);
		world.tick();
		assertTrue(arrow.field_70128_L);
		assertSame(Blocks.field_150348_b, world.func_180495_p(new BlockPos(1, 1, 0)).func_177230_c());
		// 17 = 27 cube positions - 9 floor blocks at y 0 - the block at (1, 1, 0), with the cube
		// centered on (0, 1, 0).
		assertEquals(17, world.blocks.values().stream().filter(state -> state.func_177230_c() == Blocks.field_150432_aD).count());
		// A far corner at y 2 shows the cube reaches one block above its center.
		assertSame(Blocks.field_150432_aD, world.func_180495_p(new BlockPos(-1, 2, 1)).func_177230_c());
		assertTrue(world.explosions.isEmpty());
	}

	@Test
	void mobThrowsCryoGrenadeAtTarget() {
		assertMobThrow(CryoGrenadeItem::shoot, 0);
	}

	@Test
	void proceduresOnClientWorldChangeNothing() {
		World client = new World(true);
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("x", 0.5);
		dependencies.put("y", 1.0);
		dependencies.put("z", 0.5);
		dependencies.put("world", client);
		GrenadeBulletHitsBlockProcedure.executeProcedure(dependencies);
		CryoGrenadeBulletHitsBlockProcedure.executeProcedure(dependencies);
		assertTrue(client.explosions.isEmpty());
		// This client world has no floor, so an empty block map shows nothing was placed.
		assertTrue(client.blocks.isEmpty());
	}
}
