/*
 * Registers a throwable grenade item, its projectile entity type and, on the client only, a
 * renderer that draws a two-part box model for that projectile. Using the item starts a bow-style
 * hold. When the override that takes timeLeft runs on the server for a server player, it calls the
 * first shoot overload, which spawns the projectile and plays a snowball-throw sound. The
 * projectile hands its x, y, z and world to CryoGrenadeBulletHitsBlockProcedure from its
 * entity-hit hook, or from its tick once field_70254_i is set, and in the tick case it then calls
 * func_70106_y.
 */
package net.mcreator.theinfected.item;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.mcreator.theinfected.TheInfectedModElements;
import net.mcreator.theinfected.procedures.CryoGrenadeBulletHitsBlockProcedure;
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
public class CryoGrenadeItem extends TheInfectedModElements.ModElement {
	/**
	 * Both holders are filled by Forge from these registry ids and read null until then, so shoot,
	 * the spawn-packet constructor and the renderer hookup depend on registration having finished.
	 */
	@ObjectHolder("the_infected:cryo_grenade")
	public static final Item block = null;
	@ObjectHolder("the_infected:entitybulletcryo_grenade")
	public static final EntityType arrow = null;

	public CryoGrenadeItem(TheInfectedModElements instance) {
		super(instance, 24);
	}

	@Override
	public void initElements() {
		// Added as suppliers, so the item and the entity type are built only when the element list
		// calls them.
		elements.items.add(() -> new ItemRanged());
		// Velocity updates, tracking range 64 and update interval 1 keep client copies near the
		// server's flight. The client factory is the SpawnEntity constructor, and the registry
		// name matches the holder id on arrow.
		elements.entities
				.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
						.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
						.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletcryo_grenade")
						.setRegistryName("entitybulletcryo_grenade"));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void init(FMLCommonSetupEvent event) {
		// The arrow holder must already be filled here, since it keys the renderer.
		RenderingRegistry.registerEntityRenderingHandler(arrow, renderManager -> new CustomRender(renderManager));
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200917_a(16));
			// Matches the id on the block holder.
			setRegistryName("cryo_grenade");
		}

		@Override
		public UseAction func_77661_b(ItemStack stack) {
			// UseAction.BOW gives the bow-drawing pose while the item is held in use.
			return UseAction.BOW;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Returns SUCCESS with the stack in that hand unchanged. Nothing is thrown here; the
			// projectile comes only from the timeLeft override below.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// The same value is returned for every stack, whatever it holds.
			return 72000;
		}

		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Runs only when field_72995_K is false and the user is a ServerPlayerEntity;
			// otherwise nothing happens. timeLeft is ignored, so every throw uses power 1, damage
			// 0 and knockback 1, however long the item was held.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 1, 0, 1);
				// Would spend one point of durability, but a grenade stack can't be damaged, so
				// nothing is used up.
				itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
				// The landed projectile cannot be picked back up.
				entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
			}
		}
	}

	
	/**
	 * The IRendersAsItem interface is kept only on the client distribution.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet is ignored and the type always comes from the arrow holder.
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
			// Sending the spawn through NetworkHooks lets the registered client factory build the
			// client copy.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			return null;
		}

		@Override
		protected ItemStack func_184550_j() {
			return null;
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			// After super, the hit entity's func_85035_bI value is written back one lower through
			// func_85034_r. Unlike the tick path, the projectile does not remove itself here.
			super.func_184548_a(entity);
			entity.func_85034_r(entity.func_85035_bI() - 1);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			World world = this.field_70170_p;
			{
				// Inputs go in a fresh map each time, with the coordinates stored as boxed doubles
				// under x, y and z, and the world under world.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				CryoGrenadeBulletHitsBlockProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70071_h_() {
			// super runs first, so x, y, z are read after the parent update for this tick.
			super.func_70071_h_();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			World world = this.field_70170_p;
			if (this.field_70254_i) {
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("world", world);
					CryoGrenadeBulletHitsBlockProcedure.executeProcedure($_dependencies);
				}
				// Called right after the procedure, so this branch can run the procedure at most
				// once per entity in a normal tick flow.
				this.func_70106_y();
			}
		}
	}

	
	public static class CustomRender extends EntityRenderer<ArrowCustomEntity> {
		private static final ResourceLocation texture = new ResourceLocation("the_infected:textures/cryo_grenade.png");

		public CustomRender(EntityRendererManager renderManager) {
			super(renderManager);
		}

		@Override
		public void func_225623_a_(ArrowCustomEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn,
				IRenderTypeBuffer bufferIn, int packedLightIn) {
			// Uses a buffer for a render type built from this renderer's fixed texture.
			IVertexBuilder vb = bufferIn.getBuffer(RenderType.func_228638_b_(this.func_110775_a(entityIn)));
			matrixStackIn.func_227860_a_();
			// The first angle is the func_219799_g blend of field_70126_B and field_70177_z minus
			// 90, and the second is the blend of field_70127_C and field_70125_A plus 90. Both
			// rotations sit between the two matrix-stack calls, so the super call below does not
			// get them.
			matrixStackIn.func_227863_a_(
					Vector3f.field_229181_d_.func_229187_a_(MathHelper.func_219799_g(partialTicks, entityIn.field_70126_B, entityIn.field_70177_z) - 90.0F));
			matrixStackIn.func_227863_a_(
					Vector3f.field_229183_f_.func_229187_a_(90 + MathHelper.func_219799_g(partialTicks, entityIn.field_70127_C, entityIn.field_70125_A)));
			// A new model is built on every render call.
			EntityModel model = new Modelthrown_grenade();
			// The colour and 0.0625 alpha are passed on, but the model's render override ignores
			// them.
			model.func_225598_a_(matrixStackIn, vb, packedLightIn, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 0.0625f);
			matrixStackIn.func_227865_b_();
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
			field_78090_t = 64;
			field_78089_u = 64;

			bomb = new ModelRenderer(this);
			bomb.func_78793_a(0.0F, 24.0F, 0.0F);
			// Across the five boxes, the first three numbers step out by one as the next three
			// grow by two (4, 6, 8, 6, 4), so each box stays centred on x 3, z 2.
			bomb.func_78784_a(16, 0).func_228303_a_(1.0F, -1.0F, 0.0F, 4.0F, 1.0F, 4.0F, 0.0F, false);
			bomb.func_78784_a(32, 0).func_228303_a_(0.0F, -3.0F, -1.0F, 6.0F, 2.0F, 6.0F, 0.0F, false);
			bomb.func_78784_a(0, 8).func_228303_a_(-1.0F, -6.0F, -2.0F, 8.0F, 3.0F, 8.0F, 0.0F, false);
			bomb.func_78784_a(32, 8).func_228303_a_(0.0F, -8.0F, -1.0F, 6.0F, 2.0F, 6.0F, 0.0F, false);
			bomb.func_78784_a(32, 16).func_228303_a_(1.0F, -9.0F, 0.0F, 4.0F, 1.0F, 4.0F, 0.0F, false);

			longthingidkwhatitscalled = new ModelRenderer(this);
			// This part's origin is 3 below and 1 forward of bomb's. Its boxes step in x through
			// 2, 4, 6, 7, 8 while y rises from −14 to −9, giving a bent shape.
			longthingidkwhatitscalled.func_78793_a(0.0F, 27.0F, 1.0F);
			longthingidkwhatitscalled.func_78784_a(0, 61).func_228303_a_(2.0F, -14.0F, 0.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			longthingidkwhatitscalled.func_78784_a(0, 62).func_228303_a_(4.0F, -13.0F, 0.0F, 2.0F, 1.0F, 2.0F, 0.0F, false);
			longthingidkwhatitscalled.func_78784_a(0, 62).func_228303_a_(6.0F, -12.0F, 0.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			longthingidkwhatitscalled.func_78784_a(0, 61).func_228303_a_(7.0F, -11.0F, 0.0F, 1.0F, 2.0F, 2.0F, 0.0F, false);
			longthingidkwhatitscalled.func_78784_a(0, 60).func_228303_a_(8.0F, -9.0F, 0.0F, 1.0F, 3.0F, 2.0F, 0.0F, false);
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			bomb.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			longthingidkwhatitscalled.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Copies the three given angles straight into the part's rotation fields.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

	/**
	 * Aims along the shooter's func_70040_Z vector and passes power * 2 and 0 to func_70186_c.
	 * From the item that is 2 and 0. Returns the spawned entity so the caller can set more fields.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c,
				power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// Pitch is 1 / (r * 0.5 + 1) + power / 2 with r in [0, 1). For power 1, that lies between
		// about 1.17 and 1.5.
		world.func_184148_a(null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.snowball.throw")),
				SoundCategory.PLAYERS, 1, 1 / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	/**
	 * Aims at a target rather than along a look vector, with fixed values 2 and 12.0F, damage 0
	 * and knockback 1.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double targetX = target.func_226277_ct_();
		// Aims 1.1 below the target's func_70047_e height above its y.
		double targetY = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double targetZ = target.func_226281_cx_();
		// Horizontal distance times 0.2 raises the aim. For example, dx 3 and dz 4 give a distance
		// of 5, which adds 1.0 to the vertical component. The vertical difference starts from the
		// projectile's y, while dx and dz start from the shooter.
		entityarrow.func_70186_c(targetX - entity.func_226277_ct_(), targetY - entityarrow.func_226278_cu_() + MathHelper.func_76133_a(
				(targetX - entity.func_226277_ct_()) * (targetX - entity.func_226277_ct_()) + (targetZ - entity.func_226281_cx_()) * (targetZ - entity.func_226281_cx_())) * (double) 0.2f,
				targetZ - entity.func_226281_cx_(), 2, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(0);
		entityarrow.func_70240_a(1);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// Unlike the first overload, there is no power term, so the pitch lies between about 0.67
		// and 1.
		entity.field_70170_p.func_184148_a(null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.snowball.throw")), SoundCategory.PLAYERS, 1,
				1 / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
