// Stand-in for Minecraft 1.15.2: a plain host, not the game.
package net.minecraft.item;

public enum UseAction {
	NONE, BOW
}
