// Stand-in for Minecraft 1.15.2.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.item.ItemStack;

public class PlayerInventory {
	public final List<ItemStack> field_70462_a = new ArrayList<>(Collections.nCopies(36, ItemStack.field_190927_a));
	public final List<ItemStack> field_184439_c = new ArrayList<>(Collections.nCopies(1, ItemStack.field_190927_a));
	public int field_70461_c;

	public ItemStack func_70448_g() {
		return field_70462_a.get(field_70461_c);
	}

	/**
	 * Skips armor slots, which Minecraft also clears when they hold this exact stack.
	 */
	public void func_184437_d(ItemStack stack) {
		for (List<ItemStack> list : new List[]{field_70462_a, field_184439_c}) {
			list.replaceAll(slot -> slot == stack ? ItemStack.field_190927_a : slot);
		}
	}
}
