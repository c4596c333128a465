// Stand-in for Minecraft 1.15.2.
package net.minecraft.item;

import java.util.Random;
import java.util.function.Consumer;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;

public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack(null, 0);
	private final Item item;
	private int count;

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public Item func_77973_b() {
		return func_190926_b() ? null : item;
	}

	public int func_190916_E() {
		return func_190926_b() ? 0 : count;
	}

	public boolean func_190926_b() {
		return item == null || count <= 0;
	}

	public void func_190918_g(int amount) {
		count -= amount;
	}

	/**
	 * Always false here, so damage is never applied and the stack never breaks, while Minecraft
	 * checks the item's maximum damage.
	 */
	public boolean func_77984_f() {
		return false;
	}

	public void func_196085_b(int damage) {
	}

	public boolean func_96631_a(int amount, Random random, ServerPlayerEntity player) {
		return false;
	}

	public <T extends LivingEntity> void func_222118_a(int amount, T entity, Consumer<T> onBroken) {
		if (func_77984_f() && func_96631_a(amount, null, null)) {
			onBroken.accept(entity);
			func_190918_g(1);
		}
	}
}
