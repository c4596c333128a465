/*
 * Registers a throwable grenade: an item, the projectile entity it fires, and a client renderer
 * with a block model for that projectile. Using the item starts a bow-style draw, and releasing it
 * on the server finds a grenade in the player's hands or inventory, fires a projectile through the
 * first shoot overload, and takes one grenade unless the player is in creative mode. The
 * projectile passes its position to GrenadeBulletHitsBlockProcedure when it hits a living entity,
 * and again when it lands in a block, where it then removes itself. The second shoot overload lets
 * one living entity lob a grenade at another.
 */
package net.mcreator.theinfected.item;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.mcreator.theinfected.TheInfectedModElements;
import net.mcreator.theinfected.procedures.GrenadeBulletHitsBlockProcedure;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.Vector3f;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShootableItem;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@TheInfectedModElements.ModElement.Tag
public class GrenadeItem extends TheInfectedModElements.ModElement {
	/**
	 * Forge injects the registered item and entity type into these final null fields after
	 * registration, so they stay null until then and must not be read earlier.
	 */
	@ObjectHolder("the_infected:grenade")
	public static final Item block = null;
	@ObjectHolder("the_infected:entitybulletgrenade")
	public static final EntityType arrow = null;
	public GrenadeItem(TheInfectedModElements instance) {
		super(instance, 21);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		// The entity is tracked within 64 blocks, sends updates every tick including velocity, and
		// has a 0.5 by 0.5 hitbox; the custom client factory builds client copies from the spawn
		// packet that func_213297_N sends.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)
				.func_206830_a("entitybulletgrenade").setRegistryName("entitybulletgrenade"));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void init(FMLCommonSetupEvent event) {
		// The renderer is registered only on the client, against the injected entity type, so it
		// depends on registration having already filled arrow.
		RenderingRegistry.registerEntityRenderingHandler(arrow, renderManager -> new CustomRender(renderManager));
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			// Grenades stack up to 16.
			super(new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200917_a(16));
			setRegistryName("grenade");
		}

		public UseAction func_77661_b(ItemStack stack) {
			return UseAction.BOW;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Marking the hand as active starts the bow-style use; nothing is fired until the
			// player releases it.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		public int func_77626_a(ItemStack itemstack) {
			// 72000 ticks makes the draw last until release, and the release handler ignores
			// timeLeft, so every throw has the same power however long it was held.
			return 72000;
		}

		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Only the server spawns the projectile and changes the inventory; clients receive the
			// entity through its spawn packet.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// Grenades held in a hand are found first; if none is held, the empty stack
				// sentinel is returned and the main inventory is scanned in slot order, taking the
				// first match.
				ItemStack stack = ShootableItem.func_220005_a(entity,
						e -> e.func_77973_b() == new ItemStack(GrenadeItem.block, 1).func_77973_b());
				if (stack == ItemStack.field_190927_a) {
					for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
						ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
						if (teststack != null && teststack.func_77973_b() == new ItemStack(GrenadeItem.block, 1).func_77973_b()) {
							stack = teststack;
							break;
						}
					}
				}
				// Creative players can throw with no grenade found; otherwise a found stack is
				// required, and with none the release does nothing.
				if (entity.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a) {
					// Power 1, damage 0.3 and knockback 1 are fixed, and the item's own random
					// source is used for the throw sound's pitch.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 1f, 0.3, 1);
					itemstack.func_222118_a(1, entity, (e) -> {
						e.func_213334_d(entity.func_184600_cs());
					});
					// Creative throws consume nothing and the projectile can be picked up only in
					// creative mode.
					if (entity.field_71075_bZ.field_75098_d) {
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else {
						// For a damageable grenade item, a use costs durability; only when that
						// damage breaks it is one item removed and damage reset to 0 for the rest
						// of the stack. Otherwise one grenade is removed directly, and an emptied
						// stack is deleted from the inventory.
						if (new ItemStack(GrenadeItem.block, 1).func_77984_f()) {
							if (stack.func_96631_a(1, field_77697_d, entity)) {
								stack.func_190918_g(1);
								stack.func_196085_b(0);
								if (stack.func_190926_b()) {
									entity.field_71071_by.func_184437_d(stack);
								}
							}
						} else {
							stack.func_190918_g(1);
							if (stack.func_190926_b()) {
								entity.field_71071_by.func_184437_d(stack);
							}
						}
					}
				}
			}
		}
	}
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// A Forge spawn packet is needed so the client builds this entity through the custom
			// client factory rather than the vanilla arrow path.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return null;
		}

		@Override
		protected ItemStack func_184550_j() {
			// Picking up a landed or stuck grenade returns one grenade item.
			return new ItemStack(GrenadeItem.block, 1);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// Lowers by one the count of arrows shown stuck in the entity that was hit.
			entity.func_85034_r(entity.func_85035_bI() - 1);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			World world = this.field_70170_p;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				// The procedure receives the projectile's position and world, so on an entity hit
				// it acts where the grenade is, not where the target is.
				GrenadeBulletHitsBlockProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			World world = this.field_70170_p;
			// Once the projectile rests in a block, the procedure runs at its position and the
			// entity is removed in the same tick, so it runs once and the grenade is never left
			// lying there.
			if (field_70254_i) {
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("world", world);
					GrenadeBulletHitsBlockProcedure.executeProcedure($_dependencies);
				}
				this.func_70106_y();
			}
		}
	}

	public static class CustomRender extends EntityRenderer<ArrowCustomEntity> {
		private static final ResourceLocation texture = new ResourceLocation("the_infected:textures/thrown_grenade.png");
		public CustomRender(EntityRendererManager renderManager) {
			super(renderManager);
		}

		@Override
		public void func_225623_a_(ArrowCustomEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn,
				IRenderTypeBuffer bufferIn, int packedLightIn) {
			// The texture comes from func_110775_a, so the vertex buffer always uses
			// thrown_grenade.png.
			IVertexBuilder vb = bufferIn.getBuffer(RenderType.func_228638_b_(this.func_110775_a(entityIn)));
			matrixStackIn.func_227860_a_();
			// Yaw and pitch are interpolated between the previous and current tick by partialTicks
			// so the model turns smoothly between ticks; the push before and pop after keep these
			// rotations from leaking into later rendering.
			matrixStackIn.func_227863_a_(
					Vector3f.field_229181_d_.func_229187_a_(MathHelper.func_219799_g(partialTicks, entityIn.field_70126_B, entityIn.field_70177_z) - 90));
			matrixStackIn.func_227863_a_(
					Vector3f.field_229183_f_.func_229187_a_(90 + MathHelper.func_219799_g(partialTicks, entityIn.field_70127_C, entityIn.field_70125_A)));
			// A new model is built on every frame; the colour arguments are ignored by the model's
			// render method.
			EntityModel model = new Modelthrown_grenade();
			model.func_225598_a_(matrixStackIn, vb, packedLightIn, OverlayTexture.field_229196_a_, 1f, 1f, 1f, 0.0625f);
			matrixStackIn.func_227865_b_();
			// The parent is called after the pop so anything it draws is not rotated with the
			// grenade.
			super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
		}

		@Override
		public ResourceLocation func_110775_a(ArrowCustomEntity entity) {
			return texture;
		}
	}
	public static class Modelthrown_grenade extends EntityModel<Entity> {
		private final ModelRenderer bomb;
		private final ModelRenderer longthingidkwhatitscalled;
		public Modelthrown_grenade() {
			// Texture atlas size is 64 by 64 pixels.
			field_78090_t = 64;
			field_78089_u = 64;
			// The body is five boxes stacked along y, sharing the centre x 3 and z 2, widening
			// from 4 to 8 units and back to 4, for a rounded shape 9 units tall.
			bomb = new ModelRenderer(this);
			bomb.func_78793_a(0.0F, 24.0F, 0.0F);
			bomb.func_78784_a(16, 0).func_228303_a_(1.0F, -1.0F, 0.0F, 4.0F, 1.0F, 4.0F, 0.0F, false);
			bomb.func_78784_a(32, 0).func_228303_a_(0.0F, -3.0F, -1.0F, 6.0F, 2.0F, 6.0F, 0.0F, false);
			bomb.func_78784_a(0, 8).func_228303_a_(-1.0F, -6.0F, -2.0F, 8.0F, 3.0F, 8.0F, 0.0F, false);
			bomb.func_78784_a(32, 8).func_228303_a_(0.0F, -8.0F, -1.0F, 6.0F, 2.0F, 6.0F, 0.0F, false);
			bomb.func_78784_a(32, 16).func_228303_a_(1.0F, -9.0F, 0.0F, 4.0F, 1.0F, 4.0F, 0.0F, false);
			// A chain of small boxes stepping right and down, from x 2 at y -14 to x 9 at y -6,
			// offset by its own pivot.
			longthingidkwhatitscalled = new ModelRenderer(this);
			longthingidkwhatitscalled.func_78793_a(0.0F, 27.0F, 1.0F);
			longthingidkwhatitscalled.func_78784_a(0, 61).func_228303_a_(2.0F, -14.0F, 0.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			longthingidkwhatitscalled.func_78784_a(0, 62).func_228303_a_(4.0F, -13.0F, 0.0F, 2.0F, 1.0F, 2.0F, 0.0F, false);
			longthingidkwhatitscalled.func_78784_a(0, 62).func_228303_a_(6.0F, -12.0F, 0.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			longthingidkwhatitscalled.func_78784_a(0, 61).func_228303_a_(7.0F, -11.0F, 0.0F, 1.0F, 2.0F, 2.0F, 0.0F, false);
			longthingidkwhatitscalled.func_78784_a(0, 60).func_228303_a_(8.0F, -9.0F, 0.0F, 1.0F, 3.0F, 2.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			bomb.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			// Both parts draw with the caller's matrix, so all orientation comes from the
			// renderer.
			longthingidkwhatitscalled.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}

	}

	/**
	 * Direction is the shooter's look vector with speed power times 2 and zero spread; for power 1
	 * the speed is 2. The projectile is silent and never critical. The throw sound plays for
	 * everyone at the shooter's position, with pitch 1/(r*0.5+1) + power/2 for r in [0, 1): with
	 * power 1 that lies between about 1.17 and 1.5.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		world.func_184148_a(null, x, y, z,
				ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("entity.snowball.throw")),
				SoundCategory.PLAYERS, 1, 1 / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	// Launches a grenade at the target, aiming higher the farther away it is
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		// The vertical aim is the target's eye height minus 1.1, measured from the projectile's
		// start height, plus 0.2 times the horizontal distance: a target 10 blocks away gets 2
		// extra blocks of lift. Speed is 2 with spread 12, damage 0.3 and knockback 1, and the
		// sound pitch stays between about 0.67 and 1.
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double dx = target.func_226277_ct_() - entity.func_226277_ct_();
		double dy = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double dz = target.func_226281_cx_() - entity.func_226281_cx_();
		entityarrow.func_70186_c(dx, dy - entityarrow.func_226278_cu_() + MathHelper.func_76133_a(dx * dx + dz * dz) * (double) 0.2f, dz, 2.0f, 12.0f);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(0.3);
		entityarrow.func_70240_a(1);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		entity.field_70170_p.func_184148_a(null, x, y, z,
				ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("entity.snowball.throw")),
				SoundCategory.PLAYERS, 1, 1 / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
