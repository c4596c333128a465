// Stand-in for Minecraft 1.15.2.
package net.minecraft.block;

public class Blocks {
	public static final Block field_150350_a = new Block(), field_150348_b = new Block(), field_150432_aD = new Block();
}
