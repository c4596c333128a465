/*
 * On a server world, fills each position of the 3×3×3 cube around the hit point that passes
 * func_175623_d with the default state of field_150432_aD.
 */
package net.mcreator.theinfected.procedures;

import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class CryoGrenadeBulletHitsBlockProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		double x = (double) dependencies.get("x");
		double y = (double) dependencies.get("y");
		double z = (double) dependencies.get("z");
		World world = (World) dependencies.get("world");
		if (!world.field_72995_K) {
			// BlockPos floors the doubles: a hit at (0.5, 1.2, 0.5) centers on (0, 1, 0), and with
			// a 3×3 floor at y 0 plus one other block in the cube, ThrowTest counts 27 - 9 - 1 =
			// 17 new blocks.
			BlockPos center = new BlockPos(x, y, z);
			for (int dx = -1; dx <= 1; dx++) {
				for (int dy = -1; dy <= 1; dy++) {
					for (int dz = -1; dz <= 1; dz++) {
						BlockPos pos = new BlockPos(center.func_177958_n() + dx, center.func_177956_o() + dy, center.func_177952_p() + dz);
						if (world.func_175623_d(pos))
							world.func_175656_a(pos, Blocks.field_150432_aD.func_176223_P());
					}
				}
			}
		}
	}
}
