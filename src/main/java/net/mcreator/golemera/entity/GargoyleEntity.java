/*
 * Defines a flying gargoyle mob with nine material variants, each with its own health, armor,
 * attack damage, speed and texture. The variant id lives in synced entity data, and setVariant
 * copies the matching GargoyleType stats into the attributes and texture; loading saved data calls
 * it again so those stats come back. m_6075_ hands the entity to GargoyletickProcedure and copies
 * the current target's position into the synced X, Y and Z floats. Two GeckoLib controllers drive
 * the model: one loops fly, walk or idle, and the other plays a one-shot animation named by
 * animationprocedure, then sets that field back to "empty".
 */
package net.mcreator.golemera.entity;

import net.mcreator.golemera.Golemss;
import net.mcreator.golemera.init.GolemeraModEntities;
import net.mcreator.golemera.procedures.GargoyletickProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class GargoyleEntity extends Golemss implements GeoEntity {
    /**
     * Per-variant stat table. Each id is the value stored in DATA_VARIANT, and the declared order
     * matches ids 0 to 8. The name becomes the texture suffix and is not used as the translation
     * key.
     */
    public enum GargoyleType {
        STONE(0, "stone", 80, 5, 8, 0.5f),
        SANDSTONE(1, "sandstone", 60, 3, 5, 0.6f),
        OBSIDIAN(2, "obsidian", 300, 20, 25, 0.3f),
        GOLDEN(3, "golden", 180, 10, 10, 0.4f),
        IRON(4, "iron", 140, 16, 15, 0.35f),
        NETHERBRICK(5, "netherbrick", 160, 10, 8, 0.45f),
        ENDSTONE(6, "endstone", 160, 10, 15, 0.4f),
        NETHERITE(7, "netherite", 400, 25, 35, 0.25f),
        BEDROCK(8, "bedrock", 999, 999, 50, 0.15f);

        private final int id;
        private final String name;
        private final int maxHealth;
        private final int armor;
        private final int attackDamage;
        private final float speed;

        private GargoyleType(int id, String name, int maxHealth, int armor, int attackDamage, float speed) {
            this.id = id;
            this.name = name;
            this.maxHealth = maxHealth;
            this.armor = armor;
            this.attackDamage = attackDamage;
            this.speed = speed;
        }

        public int getId() { return id; }
        public String getName() { return name; }
        public int getMaxHealth() { return maxHealth; }
        public int getArmor() { return armor; }
        public int getAttackDamage() { return attackDamage; }
        public float getSpeed() { return speed; }

        /**
         * Linear scan over the nine constants. Any id with no match, such as 9 or -1, falls back
         * to STONE instead of throwing, so callers never get null.
         */
        public static GargoyleType byId(int id) {
            for (GargoyleType type : values()) {
                if (type.id == id) return type;
            }
            return STONE;
        }
    }

    /**
     * X, Y and Z hold the last known target position. m_6075_ writes them on each call while a
     * target exists, and they keep their old values when it has none. Each starts at 1.0.
     */
    private static final EntityDataAccessor<Float> X = SynchedEntityData.m_135353_(GargoyleEntity.class, EntityDataSerializers.f_135029_);
    private static final EntityDataAccessor<Float> Y = SynchedEntityData.m_135353_(GargoyleEntity.class, EntityDataSerializers.f_135029_);
    private static final EntityDataAccessor<Float> Z = SynchedEntityData.m_135353_(GargoyleEntity.class, EntityDataSerializers.f_135029_);
    public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(GargoyleEntity.class, EntityDataSerializers.f_135035_);
    /**
     * Synced string read and written only through getSyncedAnimation and setAnimation. It is
     * separate from the animationprocedure field, which the controllers read.
     */
    public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(GargoyleEntity.class, EntityDataSerializers.f_135030_);
    public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(GargoyleEntity.class, EntityDataSerializers.f_135030_);
    public static final EntityDataAccessor<Integer> DATA_animationid = SynchedEntityData.m_135353_(GargoyleEntity.class, EntityDataSerializers.f_135028_);
    public static final EntityDataAccessor<Integer> DATA_tick = SynchedEntityData.m_135353_(GargoyleEntity.class, EntityDataSerializers.f_135028_);
    public static final EntityDataAccessor<Boolean> DATA_fly = SynchedEntityData.m_135353_(GargoyleEntity.class, EntityDataSerializers.f_135035_);
    /**
     * Index into GargoyleType. setVariant keeps it within 0 to 8.
     */
    public static final EntityDataAccessor<Integer> DATA_VARIANT = SynchedEntityData.m_135353_(GargoyleEntity.class, EntityDataSerializers.f_135028_);
    
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    private boolean swinging;
    private boolean lastloop;
    private long lastSwing;
    /**
     * Name of a one-shot animation waiting to play. "empty" means none is pending, and
     * procedurePredicate puts it back to "empty" once playback stops.
     */
    public String animationprocedure = "empty";

    /**
     * Spawn-packet constructor. It reads nothing from the packet and builds the entity from the
     * registered GARGOYLE type.
     */
    public GargoyleEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(GolemeraModEntities.GARGOYLE.get(), world);
    }

    public GargoyleEntity(EntityType<GargoyleEntity> type, Level world) {
        super(type, world);
        f_21364_ = 0;
        m_21557_(false);
        m_274367_(0.6f);
        m_21530_();
    }

    @Override
    protected void m_8097_() {
        // super runs first so the parent's synced fields are registered before this class adds its
        // own defaults. The defaults give variant 0 but the texture "gargoyle", not
        // "gargoyle_stone", until setVariant runs.
        super.m_8097_();
        this.f_19804_.m_135372_(X, 1.0F);
        this.f_19804_.m_135372_(Y, 1.0F);
        this.f_19804_.m_135372_(Z, 1.0F);
        this.f_19804_.m_135372_(SHOOT, false);
        this.f_19804_.m_135372_(ANIMATION, "undefined");
        this.f_19804_.m_135372_(TEXTURE, "gargoyle");
        this.f_19804_.m_135372_(DATA_animationid, 0);
        this.f_19804_.m_135372_(DATA_tick, 0);
        this.f_19804_.m_135372_(DATA_fly, false);
        this.f_19804_.m_135372_(DATA_VARIANT, 0);
    }

    public float getCasterX() { return this.f_19804_.m_135370_(X); }
    public float getCasterY() { return this.f_19804_.m_135370_(Y); }
    public float getCasterZ() { return this.f_19804_.m_135370_(Z); }
    public void setCasterX(float value) { this.f_19804_.m_135381_(X, value); }
    public void setCasterY(float value) { this.f_19804_.m_135381_(Y, value); }
    public void setCasterZ(float value) { this.f_19804_.m_135381_(Z, value); }

    /**
     * Out-of-range ids are forced to 0 before they are stored. For example, setVariant(12) stores
     * 0 and applies stone stats: health 80, armor 5, damage 8, speed 0.5.
     */
    public void setVariant(int variant) {
        if (variant < 0 || variant > 8) variant = 0;
        this.f_19804_.m_135381_(DATA_VARIANT, variant);
        GargoyleType type = GargoyleType.byId(variant);
        setTexture(type.getName());
        // Replaces the attribute base values with the variant's numbers. Speed goes into both
        // attributes that createAttributes starts at 0.5, so they always match after this call.
        this.m_21051_(net.minecraft.world.entity.ai.attributes.Attributes.f_22276_).m_22100_(type.getMaxHealth());
        this.m_21051_(net.minecraft.world.entity.ai.attributes.Attributes.f_22284_).m_22100_(type.getArmor());
        this.m_21051_(net.minecraft.world.entity.ai.attributes.Attributes.f_22281_).m_22100_(type.getAttackDamage());
        this.m_21051_(net.minecraft.world.entity.ai.attributes.Attributes.f_22279_).m_22100_(type.getSpeed());
        this.m_21051_(net.minecraft.world.entity.ai.attributes.Attributes.f_22280_).m_22100_(type.getSpeed());
        // Fills health to the new maximum, so calling this on a wounded gargoyle heals it. m_7378_
        // depends on this order and restores the saved health afterwards.
        this.m_21153_(type.getMaxHealth());
    }

    public int getVariant() {
        return this.f_19804_.m_135370_(DATA_VARIANT);
    }

    public int getAnimatedID() {
        return this.f_19804_.m_135370_(DATA_animationid);
    }

    public int getAnimatedTick() {
        return this.f_19804_.m_135370_(DATA_tick);
    }

    public GargoyleType getGargoyleType() {
        return GargoyleType.byId(getVariant());
    }

    public String getVariantName() {
        return getGargoyleType().getName();
    }

    /**
     * Adds the prefix to the name passed in. For example, "iron" is stored as "gargoyle_iron".
     */
    public void setTexture(String texture) {
        this.f_19804_.m_135381_(TEXTURE, "gargoyle_" + texture);
    }

    public String getTexture() {
        return this.f_19804_.m_135370_(TEXTURE);
    }

    @Override
    public Component m_5446_() {
        // Picks a translation key by variant. Stone (0) and any unexpected value share the base
        // "entity.golemera.gargoyle" key; every other variant adds its material as a suffix.
        int variant = getVariant();
        switch (variant) {
            case 0: return Component.m_237115_("entity.golemera.gargoyle");
            case 1: return Component.m_237115_("entity.golemera.gargoyle.sandstone");
            case 2: return Component.m_237115_("entity.golemera.gargoyle.obsidian");
            case 3: return Component.m_237115_("entity.golemera.gargoyle.golden");
            case 4: return Component.m_237115_("entity.golemera.gargoyle.iron");
            case 5: return Component.m_237115_("entity.golemera.gargoyle.netherbrick");
            case 6: return Component.m_237115_("entity.golemera.gargoyle.endstone");
            case 7: return Component.m_237115_("entity.golemera.gargoyle.netherite");
            case 8: return Component.m_237115_("entity.golemera.gargoyle.bedrock");
            default: return Component.m_237115_("entity.golemera.gargoyle");
        }
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected PathNavigation m_6037_(Level world) {
        // Uses flying path navigation, which fits the gravity flag that m_20242_ always forces on.
        return new FlyingPathNavigation(this, world);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // Adds a target goal at priority 1 aimed at Monster instances, placed after whatever goals
        // super registers.
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Monster.class, true, true));
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21643_;
    }

    @Override
    public boolean m_6785_(double distanceToClosestPlayer) {
        return false;
    }

    @Override
    public SoundEvent m_7515_() {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:gargoyleidle"));
    }

    @Override
    public void m_7355_(BlockPos pos, BlockState blockIn) {
        // The step sound reuses the idle sound at volume 0.15 and pitch 1 instead of a separate
        // step sound.
        this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(
                new ResourceLocation("golemera:gargoyleidle")), 0.15f, 1);
    }

    @Override
    public SoundEvent m_7975_(DamageSource ds) {
        return ForgeRegistries.SOUND_EVENTS.getValue(
                new ResourceLocation("golemera:gargoylehurt"));
    }

    @Override
    public SoundEvent m_5592_() {
        return ForgeRegistries.SOUND_EVENTS.getValue(
                new ResourceLocation("golemera:gargoyledeath"));
    }

    @Override
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        return false;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        GargoyleType type = getGargoyleType();

        // Immune to these damage types; the bedrock variant takes no damage at all
        if (source.m_276093_(net.minecraft.world.damagesource.DamageTypes.f_268631_)) return false;
        if (source.m_276093_(net.minecraft.world.damagesource.DamageTypes.f_268671_)) return false;
        if (source.m_276093_(net.minecraft.world.damagesource.DamageTypes.f_268585_)) return false;
        if (source.m_276093_(net.minecraft.world.damagesource.DamageTypes.f_268722_)) return false;
        if (source.m_276093_(net.minecraft.world.damagesource.DamageTypes.f_268450_)) return false;
        if (source.m_276093_(net.minecraft.world.damagesource.DamageTypes.f_268526_)) return false;
        if (source.m_276093_(net.minecraft.world.damagesource.DamageTypes.f_268468_)) return false;
        if (source.m_276093_(net.minecraft.world.damagesource.DamageTypes.f_268546_)) return false;
        if (source.m_276093_(net.minecraft.world.damagesource.DamageTypes.f_268434_)) return false;
        if (source.m_276093_(net.minecraft.world.damagesource.DamageTypes.f_268631_)) return false;

        if (type == GargoyleType.BEDROCK) {
            return false;
        }

        // Reached only for variants other than bedrock and for sources not in the list above.
        return super.m_6469_(source, amount);
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        // Stores the full prefixed texture string, for example "gargoyle_iron", exactly as held in
        // synced data.
        compound.m_128359_("Texture", getTexture());
        compound.m_128405_("Dataanimationid", (Integer)this.f_19804_.m_135370_(DATA_animationid));
        compound.m_128405_("Datatick", (Integer)this.f_19804_.m_135370_(DATA_tick));
        compound.m_128379_("Datafly", (Boolean)this.f_19804_.m_135370_(DATA_fly));
        // Saves the variant id as an int. On load it is replayed through setVariant rather than
        // written straight into the synced field.
        compound.m_128405_("Variant", this.getVariant());
        compound.m_128350_("X", (float)this.f_19804_.m_135370_(X));
        compound.m_128350_("Y", (float)this.f_19804_.m_135370_(Y));
        compound.m_128350_("Z", (float)this.f_19804_.m_135370_(Z));
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        if (compound.m_128441_("Texture")) this.setTexture(compound.m_128461_("Texture"));
        if (compound.m_128441_("Dataanimationid")) this.f_19804_.m_135381_(DATA_animationid, compound.m_128451_("Dataanimationid"));
        if (compound.m_128441_("Datatick")) this.f_19804_.m_135381_(DATA_tick, compound.m_128451_("Datatick"));
        if (compound.m_128441_("Datafly")) this.f_19804_.m_135381_(DATA_fly, compound.m_128471_("Datafly"));
        if (compound.m_128441_("X")) this.f_19804_.m_135381_(X, compound.m_128457_("X"));
        if (compound.m_128441_("Y")) this.f_19804_.m_135381_(Y, compound.m_128457_("Y"));
        if (compound.m_128441_("Z")) this.f_19804_.m_135381_(Z, compound.m_128457_("Z"));
        // Variant is read late on purpose. setVariant overwrites the texture and attributes, so
        // what it sets is what the entity keeps after loading, whatever the Texture tag held. It
        // also fills health, so the saved health is put back after it.
        if (compound.m_128441_("Variant")) this.setVariant(compound.m_128451_("Variant"));
        if (compound.m_128441_("Health")) this.m_21153_(compound.m_128457_("Health"));
    }

    @Override
    public void m_6075_() {
        super.m_6075_();
        GargoyletickProcedure.execute(
                this.m_9236_(),
                this.m_20185_(),
                this.m_20186_(),
                this.m_20189_(),
                this
        );
        // Y is the value from m_20188_ minus 30% of m_20206_. For example, 65.6 and 1.8 give 65.6
        // - 0.54 = 65.06.
        if (this.m_5448_() != null) {
            this.setCasterX((float) this.m_5448_().m_20185_());
            this.setCasterY((float) this.m_5448_().m_20188_() - this.m_5448_().m_20206_() * 0.3f);
            this.setCasterZ((float) this.m_5448_().m_20189_());
        }
        // Recomputes the entity size on each call so the result of m_6972_ is applied again.
        this.m_6210_();
    }

    @Override
    public EntityDimensions m_6972_(Pose pose) {
        // A scale of 1 leaves the parent's dimensions unchanged.
        return super.m_6972_(pose).m_20388_(1f);
    }

    @Override
    protected void m_7840_(double y, boolean onGroundIn, BlockState state, BlockPos pos) {}

    @Override
    public void m_20242_(boolean ignored) {
        // Ignores the argument and always passes true, so no caller can turn this flag off.
        super.m_20242_(true);
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // Calls m_21203_ after super, then sets the gravity flag on again each step.
        this.m_21203_();
        this.m_20242_(true);
    }

    public static void init() {}

    public static AttributeSupplier.Builder createAttributes() {
        // These are only starting values. setVariant later overwrites health, armor, attack damage
        // and both speeds, but it never touches the 16 and 1000 values set here.
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(net.minecraft.world.entity.ai.attributes.Attributes.f_22279_, 0.5);
        builder = builder.m_22268_(net.minecraft.world.entity.ai.attributes.Attributes.f_22276_, 60.0);
        builder = builder.m_22268_(net.minecraft.world.entity.ai.attributes.Attributes.f_22284_, 5.0);
        builder = builder.m_22268_(net.minecraft.world.entity.ai.attributes.Attributes.f_22281_, 3.0);
        builder = builder.m_22268_(net.minecraft.world.entity.ai.attributes.Attributes.f_22277_, 16.0);
        builder = builder.m_22268_(net.minecraft.world.entity.ai.attributes.Attributes.f_22278_, 1000.0);
        builder = builder.m_22268_(net.minecraft.world.entity.ai.attributes.Attributes.f_22280_, .5);
        return builder;
    }

    private PlayState movementPredicate(AnimationState event) {
        // While airborne the fly loop always wins, even if a one-shot animation is pending.
        if (!this.m_20096_()) return event.setAndContinue(RawAnimation.begin().thenLoop("fly"));
        if (this.animationprocedure.equals("empty")) {
            // On the ground with nothing pending, a limb swing outside -0.15 to 0.15 counts as
            // walking. For example, 0.2 gives walk, while 0.1 with no movement gives idle.
            if ((event.isMoving() || !(event.getLimbSwingAmount() > -0.15f)
                    || !(event.getLimbSwingAmount() < 0.15f)) && this.m_20096_()) {
                return event.setAndContinue(RawAnimation.begin().thenLoop("walk"));
            }
            return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
        }
        // Once a one-shot is pending, this controller stops so the procedure controller alone
        // drives the model.
        return PlayState.STOP;
    }

    private PlayState procedurePredicate(AnimationState event) {
        // A pending animation starts only when this controller is stopped, so one already playing
        // is not restarted each frame.
        if (!this.animationprocedure.equals("empty")
                && event.getController().getAnimationState() == AnimationController.State.STOPPED) {
            event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
            // If the controller still reports stopped right after setAnimation, the pending name
            // is cleared and the controller reset, so the next one-shot can start cleanly.
            if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
                this.animationprocedure = "empty";
                event.getController().forceAnimationReset();
            }
        } else if (this.animationprocedure.equals("empty")) {
            return PlayState.STOP;
        }
        // Also reached while a one-shot is still playing, which keeps it running until it stops.
        return PlayState.CONTINUE;
    }

    @Override
    protected void m_6153_() {
        // The counter goes up by one per call. The check uses == so removal and m_21226_ run
        // exactly once, on the twentieth call.
        this.f_20919_++;
        if (this.f_20919_ == 20) {
            this.m_142687_(Entity.RemovalReason.KILLED);
            this.m_21226_();
        }
    }

    /**
     * Reads the synced ANIMATION string. Nothing in this class copies it into animationprocedure.
     */
    public String getSyncedAnimation() {
        return (String)this.f_19804_.m_135370_(ANIMATION);
    }

    public void setAnimation(String animation) {
        this.f_19804_.m_135381_(ANIMATION, animation);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar data) {
        // Registers both controllers with a transition length of 0, so each animation switches
        // straight over without blending.
        data.add(new AnimationController[] { new AnimationController(this, "movement", 0, this::movementPredicate) });
        data.add(new AnimationController[] { new AnimationController(this, "procedure", 0, this::procedurePredicate) });
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
