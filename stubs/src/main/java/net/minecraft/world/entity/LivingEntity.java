// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

/** Health, attributes, effects, damage with the invulnerability timer, armor, death, gravity and walking. */
public abstract class LivingEntity extends Entity {
    private static final EntityDataAccessor<Float> DATA_HEALTH_ID = SynchedEntityData.m_135353_(LivingEntity.class, EntityDataSerializers.f_135029_);
    private final AttributeMap attributes;
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final Map<InteractionHand, ItemStack> hands = new java.util.EnumMap<>(InteractionHand.class);
    public int f_20919_;
    public int f_20916_;
    public int f_20917_;
    private int arrowCount;
    public float f_20883_;
    public float f_20885_;
    public float f_20900_;
    public float f_20902_;
    public boolean f_20911_;
    private float lastHurt;
    @Nullable private LivingEntity lastHurtByMob;
    private int lastHurtByMobTimestamp;
    @Nullable private LivingEntity lastHurtMob;
    private int lastHurtMobTimestamp;
    private boolean dead;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = new AttributeMap(DefaultAttributes.m_22297_(type));
        this.m_21153_(this.m_21233_());
        this.f_20883_ = this.f_20885_ = this.m_146908_();
    }

    @Override
    protected void m_8097_() {
        this.f_19804_.m_135372_(DATA_HEALTH_ID, 1.0F);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        if (tag.m_128441_("Health")) this.m_21153_(tag.m_128457_("Health"));
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        tag.m_128350_("Health", this.m_21223_());
    }

    public static net.minecraft.world.entity.ai.attributes.AttributeSupplier.Builder m_21183_() {
        return net.minecraft.world.entity.ai.attributes.AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_)
                .m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_).m_22266_(Attributes.f_22285_);
    }

    // health and attributes
    public float m_21223_() { return this.f_19804_.m_135370_(DATA_HEALTH_ID); }
    public void m_21153_(float health) { this.f_19804_.m_135381_(DATA_HEALTH_ID, Math.max(0, Math.min(health, m_21233_()))); }
    public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
    public boolean m_21224_() { return m_21223_() <= 0.0F; }
    @Override public boolean m_6084_() { return !m_213877_() && m_21223_() > 0.0F; }
    @Override public boolean m_6087_() { return !m_213877_(); }
    @Nullable public AttributeInstance m_21051_(Attribute attribute) { return attributes.m_22146_(attribute); }
    public double m_21133_(Attribute attribute) { return attributes.m_22181_(attribute); }
    public int m_21230_() { return (int) Math.floor(m_21133_(Attributes.f_22284_)); }
    public MobType m_6336_() { return MobType.f_21640_; }

    // effects
    public boolean m_21023_(MobEffect effect) { return activeEffects.containsKey(effect); }
    public Collection<MobEffectInstance> m_21220_() { return activeEffects.values(); }
    public boolean m_7301_(MobEffectInstance effect) { return true; }
    public final boolean m_7292_(MobEffectInstance effect) { return m_147207_(effect, null); }
    /**
     * Replaces the old instance when either duration or amplifier is larger, even with a lower
     * amplifier; the game merges into the old one, hiding a weaker longer effect under the
     * stronger, and posts Forge effect events.
     */
    public boolean m_147207_(MobEffectInstance effect, @Nullable Entity source) {
        if (!m_7301_(effect)) return false;
        MobEffectInstance old = activeEffects.get(effect.m_19544_());
        if (old != null && old.m_19557_() >= effect.m_19557_() && old.m_19564_() >= effect.m_19564_()) return false;
        activeEffects.put(effect.m_19544_(), effect);
        return true;
    }

    // items
    public ItemStack m_21120_(InteractionHand hand) { return hands.getOrDefault(hand, ItemStack.f_41583_); }
    public void m_21008_(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }
    public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }
    public void m_6674_(InteractionHand hand) { f_20911_ = true; }
    public void m_21203_() { f_20911_ = false; }

    // combat memory
    @Nullable public LivingEntity m_21188_() { return lastHurtByMob; }
    public int m_21213_() { return lastHurtByMobTimestamp; }
    public void m_6703_(@Nullable LivingEntity mob) {
        lastHurtByMob = mob;
        lastHurtByMobTimestamp = f_19797_;
    }
    @Nullable public LivingEntity m_21214_() { return lastHurtMob; }
    public int m_21215_() { return lastHurtMobTimestamp; }
    public void m_21335_(Entity entity) {
        if (entity instanceof LivingEntity living) {
            lastHurtMob = living;
            lastHurtMobTimestamp = f_19797_;
        }
    }

    /** Vanilla's rule: within the invulnerability time only the part above the last hit lands. */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // No Forge attack event is posted first; Forge's version returns false when that event is
        // cancelled.
        if (m_9236_().f_46443_ || m_21224_() || m_6673_(source)) return false;
        boolean full;
        if (this.f_19802_ > 10.0F) {
            if (amount <= lastHurt) return false;
            m_6475_(source, amount - lastHurt);
            lastHurt = amount;
            full = false;
        } else {
            lastHurt = amount;
            this.f_19802_ = 20;
            m_6475_(source, amount);
            this.f_20916_ = 10;
            full = true;
        }
        Entity attacker = source.m_7639_();
        if (attacker instanceof LivingEntity living) {
            m_6703_(living);
            living.m_21335_(this);
        }
        if (full && attacker != null) {
            double dx = attacker.m_20185_() - m_20185_(), dz = attacker.m_20189_() - m_20189_();
            m_147240_(0.4, dx, dz);
        }
        if (m_21224_()) {
            SoundEvent death = m_5592_();
            if (death != null) m_5496_(death, 1.0F, 1.0F);
            m_6667_(source);
        } else if (full) {
            SoundEvent hurt = m_7975_(source);
            if (hurt != null) m_5496_(hurt, 1.0F, 1.0F);
        }
        return true;
    }

    /** Forge's hurt event first, then armor, then Resistance, then health. */
    protected void m_6475_(DamageSource source, float amount) {
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event)) return;
        amount = event.getAmount();
        if (amount <= 0) return;
        // Armor and Resistance apply to every source here, with no absorption hearts and no later
        // damage event; the game skips them for sources tagged to bypass them.
        float armor = m_21230_();
        float toughness = (float) m_21133_(Attributes.f_22285_);
        float f = 2.0F + toughness / 4.0F;
        float f1 = Math.max(armor * 0.2F, Math.min(armor - amount / f, 20.0F));
        amount = amount * (1.0F - f1 / 25.0F);
        MobEffectInstance resistance = activeEffects.get(MobEffects.f_19606_);
        if (resistance != null) amount = Math.max(amount * (25 - (resistance.m_19564_() + 1) * 5) / 25.0F, 0.0F);
        m_21153_(m_21223_() - amount);
    }

    public void m_147240_(double strength, double dx, double dz) {
        strength *= 1.0 - m_21133_(Attributes.f_22278_);
        if (strength <= 0) return;
        Vec3 dir = new Vec3(dx, 0, dz).m_82541_().m_82490_(strength);
        Vec3 v = m_20184_();
        m_20334_(v.f_82479_ / 2 - dir.f_82479_, m_20096_() ? Math.min(0.4, v.f_82480_ / 2 + strength) : v.f_82480_, v.f_82481_ / 2 - dir.f_82481_);
    }

    /**
     * Posts no Forge death event and drops no loot or experience, unlike the game.
     */
    public void m_6667_(DamageSource source) {
        if (dead) return;
        dead = true;
        m_9236_().onDeath(this, source);
    }

    protected void m_6153_() {
        ++this.f_20919_;
        if (this.f_20919_ >= 20 && !m_213877_()) this.m_142687_(RemovalReason.KILLED);
    }

    protected void m_21226_() {}

    @Nullable protected SoundEvent m_7975_(DamageSource source) { return null; }
    @Nullable protected SoundEvent m_5592_() { return null; }

    @Override
    public void m_8119_() {
        if (MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.living.LivingEvent.LivingTickEvent(this))) return;
        super.m_8119_();
        if (!m_213877_()) m_8107_();
    }

    @Override
    public void m_6075_() {
        super.m_6075_();
        if (f_20916_ > 0) f_20916_--;
        if (m_21224_()) m_6153_();
        if (!m_9236_().f_46443_) {
            activeEffects.values().removeIf(effect -> !effect.m_19552_(this));
        }
    }

    /** AI step (server), then movement by velocity with gravity unless no-gravity. */
    public void m_8107_() {
        if (!m_9236_().f_46443_ && !m_21224_()) serverAiStep();
        m_7023_(new Vec3(f_20900_, 0, f_20902_));
    }

    protected void serverAiStep() {}

    public void m_7023_(Vec3 input) {
        Vec3 v = m_20184_();
        // On the ground the input replaces horizontal velocity outright; the game adds a
        // friction-scaled push to it and lets mobs steer in the air too.
        if (input.m_82556_() > 1.0E-7 && m_20096_()) {
            float speed = m_6113_();
            Vec3 dir = input.m_82541_().m_82524_(-m_146908_() * ((float) Math.PI / 180F)).m_82490_(speed);
            v = new Vec3(dir.f_82479_, v.f_82480_, dir.f_82481_);
        }
        if (!m_20068_()) v = v.m_82520_(0, -0.08, 0);
        m_20256_(v);
        move(v);
        double friction = m_20096_() ? 0.546 : 0.91;
        Vec3 after = m_20184_();
        // No-gravity vertical speed decays by 0.91 here; the game multiplies it by 0.98 as with
        // gravity, and takes ground friction from the block below rather than 0.546.
        m_20334_(after.f_82479_ * friction, m_20068_() ? after.f_82480_ * 0.91 : after.f_82480_ * 0.98, after.f_82481_ * friction);
    }

    public float m_6113_() { return (float) m_21133_(Attributes.f_22279_); }

    @Override public void m_5616_(float yHeadRot) { f_20885_ = yHeadRot; }
    @Override public void m_5618_(float yBodyRot) { f_20883_ = yBodyRot; }

    public boolean m_7327_(Entity target) { return false; }
    public int m_21234_() { return arrowCount; }
    public void m_21317_(int count) { arrowCount = count; }
}
