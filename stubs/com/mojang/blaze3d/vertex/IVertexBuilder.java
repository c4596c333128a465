// Stand-in for Minecraft 1.15.2.
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
	/**
	 * Minecraft's builder also has color, texture, light and normal calls.
	 */
	IVertexBuilder func_225582_a_(double x, double y, double z);
}
