// Stand-in for Minecraft 1.15.2.
package net.minecraft.client.renderer.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.Vector3f;
import net.minecraft.client.renderer.entity.model.EntityModel;

public class ModelRenderer {
	public float field_78795_f, field_78796_g, field_78808_h;
	private float pointX, pointY, pointZ;
	private final List<float[]> boxes = new ArrayList<>();

	public ModelRenderer(EntityModel<?> model) {
	}

	public void func_78793_a(float x, float y, float z) {
		pointX = x;
		pointY = y;
		pointZ = z;
	}

	public ModelRenderer func_78784_a(int u, int v) {
		return this;
	}

	public ModelRenderer func_228303_a_(float x, float y, float z, float width, float height, float depth, float delta, boolean mirror) {
		boxes.add(new float[]{x, y, z, width, height, depth});
		return this;
	}

	public void func_228308_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay) {
		for (float[] box : boxes) {
			// Emits 8 corners per box and ignores the three angle fields; Minecraft emits 24 face
			// vertices and applies those angles.
			for (int corner = 0; corner < 8; corner++) {
				Vector3f vertex = new Vector3f((pointX + box[0] + (corner & 1) * box[3]) / 16, (pointY + box[1] + (corner >> 1 & 1) * box[4]) / 16,
						(pointZ + box[2] + (corner >> 2) * box[5]) / 16);
				vertex.func_214905_a(matrixStack.last());
				buffer.func_225582_a_(vertex.func_195899_a(), vertex.func_195900_b(), vertex.func_195902_c());
			}
		}
	}
}
