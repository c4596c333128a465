// Stand-in for Minecraft 1.15.2.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public class LivingEntity extends Entity {
	private float health = 20;
	private int arrowCount;
	private Hand activeHand;
	private ItemStack activeStack = ItemStack.field_190927_a;

	public LivingEntity(EntityType<?> type, World world) {
		super(type, world);
	}

	public float func_70047_e() {
		// Fixed at 1.53 here; Minecraft derives it from the entity's pose and size.
		return 1.53f;
	}

	public ItemStack func_184586_b(Hand hand) {
		return ItemStack.field_190927_a;
	}

	public void func_184598_c(Hand hand) {
		activeHand = hand;
		activeStack = func_184586_b(hand);
	}

	public Hand func_184600_cs() {
		return activeHand;
	}

	public void func_184597_cx() {
		if (!activeStack.func_190926_b())
			activeStack.func_77973_b().func_77615_a(activeStack, field_70170_p, this, activeStack.func_77973_b().func_77626_a(activeStack));
		activeHand = null;
		activeStack = ItemStack.field_190927_a;
	}

	public int func_85035_bI() {
		return arrowCount;
	}

	public void func_85034_r(int count) {
		arrowCount = count;
	}

	public void func_213334_d(Hand hand) {
	}

	public float func_110143_aJ() {
		return health;
	}

	public void func_70606_j(float health) {
		this.health = health;
	}

	@Override
	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
