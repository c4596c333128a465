/*
 * Holds the mod's elements and the item and entity-type suppliers they contribute, which
 * TheInfectedMod later registers. The constructor creates both grenade elements, sorts them by
 * ascending sortid and then calls initElements on each in that order; each element is given this
 * container, so its hooks can add to the public lists.
 */
package net.mcreator.theinfected;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Supplier;

import net.mcreator.theinfected.item.CryoGrenadeItem;
import net.mcreator.theinfected.item.GrenadeItem;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

public class TheInfectedModElements {
	public final List<ModElement> modElements = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();

	public TheInfectedModElements() {
		modElements.add(new GrenadeItem(this));
		modElements.add(new CryoGrenadeItem(this));
		// List.sort is stable, so elements with equal sortid keep the order in which they were
		// added.
		modElements.sort(Comparator.comparingInt(element -> element.sortid));
		modElements.forEach(ModElement::initElements);
	}

	public static class ModElement {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final TheInfectedModElements elements;
		protected final int sortid;

		public ModElement(TheInfectedModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}
	}
}
