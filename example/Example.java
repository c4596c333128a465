import net.mcreator.theinfected.TheInfectedMod;
import net.mcreator.theinfected.item.CryoGrenadeItem;
import net.mcreator.theinfected.item.GrenadeItem;
import net.minecraftforge.fml.ModLoader;

public class Example {
	public static void main(String[] args) throws Exception {
		ModLoader.load(TheInfectedMod.class);
		System.out.println("items: " + GrenadeItem.block.getRegistryName() + ", " + CryoGrenadeItem.block.getRegistryName());
		System.out.println("entities: " + GrenadeItem.arrow.getRegistryName() + ", " + CryoGrenadeItem.arrow.getRegistryName());
	}
}
