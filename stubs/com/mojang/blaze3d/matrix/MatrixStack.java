// Stand-in for Minecraft 1.15.2.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.client.renderer.Quaternion;

public class MatrixStack {
	/**
	 * Holds only rotations, unlike Minecraft's pose matrices.
	 */
	private final Deque<Quaternion> stack = new ArrayDeque<>();

	public MatrixStack() {
		stack.push(new Quaternion(0, 0, 0, 1));
	}

	public void func_227860_a_() {
		stack.push(new Quaternion(stack.peek()));
	}

	public void func_227865_b_() {
		stack.pop();
	}

	public void func_227863_a_(Quaternion rotation) {
		stack.peek().func_195890_a(rotation);
	}

	public Quaternion last() {
		return stack.peek();
	}
}
