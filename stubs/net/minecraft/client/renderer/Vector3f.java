// Stand-in for Minecraft 1.15.2.
package net.minecraft.client.renderer;

public final class Vector3f {
	public static final Vector3f field_229181_d_ = new Vector3f(0, 1, 0);
	public static final Vector3f field_229183_f_ = new Vector3f(0, 0, 1);
	float x, y, z;

	public Vector3f(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public float func_195899_a() {
		return x;
	}

	public float func_195900_b() {
		return y;
	}

	public float func_195902_c() {
		return z;
	}

	public Quaternion func_229187_a_(float degrees) {
		return new Quaternion(this, degrees, true);
	}

	public void func_214905_a(Quaternion rotation) {
		Quaternion turned = new Quaternion(rotation);
		turned.func_195890_a(new Quaternion(x, y, z, 0));
		turned.func_195890_a(new Quaternion(-rotation.x, -rotation.y, -rotation.z, rotation.w));
		x = turned.x;
		y = turned.y;
		z = turned.z;
	}
}
