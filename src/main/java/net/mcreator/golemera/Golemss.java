/*
 * Defines a TamableAnimal whose behaviour is driven by a synced integer STATE: 0 lets it stroll
 * and look around, and 1 makes it follow its owner and take targets from the owner's fights. A
 * sneaking main-hand interaction by the owner, or by anyone while m_21824_ is false, flips STATE
 * on the server. Each m_8036_ and m_8045_ override returns false while m_20160_ is true, and the
 * state-gated ones read getState on every check, so a toggle takes effect at the next goal
 * evaluation. m_6075_ copies the current target's position into three synced floats, while m_6710_
 * and m_6469_ filter what it fights and what can hurt it. STATE is saved and restored in NBT under
 * "State".
 */
package net.mcreator.golemera;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

/**
 * The Golem class represents a friendly entity in the GoleMera mod.
 * It extends TamableAnimal and includes various behaviors such as following the owner,
 * attacking monsters and entities that harm it, and interacting with players.
 */
public class Golemss extends TamableAnimal {

    // Data canonici per lo stato
    private static final EntityDataAccessor<Integer> STATE = SynchedEntityData.m_135353_(Golemss.class, EntityDataSerializers.f_135028_);
    /**
     * The three coordinates are float casts of the target's position, written by m_6075_ while a
     * target exists; they start at 0 and are not reset when the target is lost, so they keep the
     * last position seen.
     */
    private static final EntityDataAccessor<Float> TARGET_X = SynchedEntityData.m_135353_(Golemss.class, EntityDataSerializers.f_135029_);
    private static final EntityDataAccessor<Float> TARGET_Y = SynchedEntityData.m_135353_(Golemss.class, EntityDataSerializers.f_135029_);
    private static final EntityDataAccessor<Float> TARGET_Z = SynchedEntityData.m_135353_(Golemss.class, EntityDataSerializers.f_135029_);

    /**
     * Set by m_6469_ on the server to any living source entity, with lastAttackerTime reset to 0,
     * so each new hit restarts the expiry count kept by m_6075_.
     */
    @Nullable private LivingEntity lastAttacker;
    private int lastAttackerTime;

    /**
     * setState here relies on STATE already having been registered by m_8097_, which the super
     * constructor has run.
     */
    public Golemss(EntityType<? extends TamableAnimal> type, Level world) {
        super(type, world);
        // altezza massima del passo
        this.m_274367_(0.6f);
        this.m_21530_();
        this.setState(0); // inizia Stand
    }

    /**
     * super runs first so the inherited values are defined, then the four values added here are
     * defined with STATE 0 and every coordinate 0.
     */
    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(STATE, 0);
        this.f_19804_.m_135372_(TARGET_X, 0F);
        this.f_19804_.m_135372_(TARGET_Y, 0F);
        this.f_19804_.m_135372_(TARGET_Z, 0F);
    }

    /**
     * In each selector a lower priority number is tried first; several goals share 0, 1 and 2.
     */
    @Override
    protected void m_8099_() {
        // GENERAL
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(0, new HurtByTargetGoal(this));
        this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 8.0F) {
            @Override
            public boolean m_8036_() {
                if (Golemss.this.m_20160_()) return false;
                if (Golemss.this.getState() != 1) return false;
                if (Golemss.this.m_5448_() != null) return false;
                if (!Golemss.this.m_21824_()) return false;
                Entity owner = Golemss.this.m_269323_();
                if (owner == null || !owner.m_6084_()) return false;
                return super.m_8036_();
            }

            @Override
            public boolean m_8045_() {
                if (Golemss.this.m_20160_()) return false;
                if (Golemss.this.m_5448_() != null) return false;
                if (Golemss.this.getState() != 1) return false;
                Entity owner = Golemss.this.m_269323_();
                if (owner == null || !owner.m_6084_()) return false;
                return super.m_8045_();
            }
        });
        this.f_21345_.m_25352_(2, new RandomLookAroundGoal(this) {
            @Override
            public boolean m_8036_() {
                if (Golemss.this.m_5448_() != null) return false;
                if (Golemss.this.m_20160_()) return false;
                return (Golemss.this.getState() == 0 || !Golemss.this.m_21824_()) && super.m_8036_();
            }

            @Override
            public boolean m_8045_() {
                if (Golemss.this.m_20160_()) return false;
                if (Golemss.this.m_5448_() != null) return false;
                return true;
            }
        });

        // FOLLOW
        this.f_21345_.m_25352_(3, new FollowOwnerGoal(this, 1.2D, 5.0F, 2.0F, false) {
            @Override
            public boolean m_8036_() {
                if (Golemss.this.m_20160_()) return false;
                return Golemss.this.getState() == 1 && Golemss.this.m_21824_() && Golemss.this.m_5448_() == null && super.m_8036_();
            }

            @Override
            public boolean m_8045_() {
                if (Golemss.this.m_20160_()) return false;
                if (Golemss.this.m_5448_() != null) return false;
                return Golemss.this.getState() == 1 && Golemss.this.m_21824_() && super.m_8045_();
            }

            @Override
            public void m_8041_() {
                super.m_8041_();
            }
        });

        // TARGET
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<Monster>(this, Monster.class, false) {
            @Override
            public boolean m_8036_() {
                if (Golemss.this.m_20160_()) return false;
                return super.m_8036_();
            }

            @Override
            public boolean m_8045_() {
                if (Golemss.this.m_20160_()) return false;
                return super.m_8045_();
            }
        });

        // FREEMOVE
        this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 1.0D) {
            @Override
            public boolean m_8036_() {
                if (Golemss.this.m_20160_()) return false;
                return Golemss.this.getState() == 0 && Golemss.this.m_5448_() == null && super.m_8036_();
            }

            @Override
            public boolean m_8045_() {
                if (Golemss.this.m_20160_()) return false;
                return super.m_8045_();
            }
        });
        // Shares priority 1 with monster targeting in the target selector.
        this.f_21346_.m_25352_(1, new OwnerHurtByTargetGoal(this) {
            @Override
            public boolean m_8036_() {
                if (Golemss.this.m_20160_()) return false;
                return Golemss.this.getState() == 1 && Golemss.this.m_21824_() && super.m_8036_();
            }

            @Override
            public boolean m_8045_() {
                if (Golemss.this.m_20160_()) return false;
                return super.m_8045_();
            }
        });

        // Same gating as the goal above, one priority step lower.
        this.f_21346_.m_25352_(2, new OwnerHurtTargetGoal(this) {
            @Override
            public boolean m_8036_() {
                if (Golemss.this.m_20160_()) return false;
                return Golemss.this.getState() == 1 && Golemss.this.m_21824_() && super.m_8036_();
            }

            @Override
            public boolean m_8045_() {
                if (Golemss.this.m_20160_()) return false;
                return super.m_8045_();
            }
        });
    }

    /**
     * Each call mirrors the target position, clears a target for which m_21224_ holds, and ages
     * lastAttacker. The counter is compared before it is incremented, so it reads 0 through 100
     * without clearing and lastAttacker is dropped on the 102nd call after the last hit.
     */
    @Override
    public void m_6075_() {
        super.m_6075_();

        // sincronizza target sui canonici data
        if (this.m_5448_() != null) {
            this.setTargetX((float) this.m_5448_().m_20185_());
            this.setTargetY((float) this.m_5448_().m_20188_());
            this.setTargetZ((float) this.m_5448_().m_20189_());
        }

        // target morto -> azzera
        LivingEntity target = this.m_5448_();
        // Clearing goes through the override below, where null passes every check and reaches
        // super.
        if (target != null && target.m_21224_()) this.m_6710_(null);

        // rimozione last attacker se scaduto
        if (this.lastAttacker != null && this.lastAttackerTime++ > 100) this.lastAttacker = null;
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        // Off-hand calls return PASS, so one click toggles state once rather than once per hand.
        if (hand != InteractionHand.MAIN_HAND) return InteractionResult.PASS;
        // The player must pass m_6144_ and either be accepted by m_21830_ or meet an entity with
        // m_21824_ still false; everyone else falls through to super.
        if (player.m_6144_() && (this.m_21830_(player) || !this.m_21824_())) {
            // Only the server side changes state; the client path also returns SUCCESS but changes
            // nothing.
            if (!this.m_9236_().f_46443_) {
                int currentState = this.getState();
                // 0 becomes 1 and any other value becomes 0, so an out-of-range value loaded from
                // NBT toggles to 0.
                int newState = (currentState == 0) ? 1 : 0;
                this.setState(newState);
                // An untamed entity is passed to m_21828_ with this player before the
                // state-specific step.
                if (!this.m_21824_()) this.m_21828_(player);
                if (newState == 1) {
                    // Each entry into state 1 passes this player's m_20148_ to m_21816_, then one
                    // of two fixed messages is sent for the new state.
                    this.m_21816_(player.m_20148_());
                    player.m_5661_(Component.m_237113_("\u00a7a\u5080\u5121\u8fdb\u5165\u8ddf\u968f\u6a21\u5f0f\uff0c\u4f1a\u653b\u51fb\u4f60\u7684\u654c\u4eba\uff01"), false);
                } else {
                    player.m_5661_(Component.m_237113_("\u00a77\u5080\u5121\u8fdb\u5165\u81ea\u7531\u6a21\u5f0f\uff0c\u4f1a\u653b\u51fb\u9644\u8fd1\u7684\u602a\u7269"), false);
                }
            }
            return InteractionResult.SUCCESS;
        }
        return super.m_6071_(player, hand);
    }

    @Override
    public void m_6710_(@Nullable LivingEntity target) {
        // Non attaccare Golem / Villager / IronGolem / Player
        if (target != null && (target instanceof Golemss || target instanceof Villager || target instanceof IronGolem || target instanceof Player)) {
            this.m_6710_(null);
            return;
        }
        // se state FOLLOW e target è owner o quasi-owned by owner => ignore
        if (target != null && this.getState() == 1) {
            if (target == this.m_269323_() || (target instanceof TamableAnimal tamable && tamable.m_21830_(this.m_269323_()))) {
                return;
            }
        }
        super.m_6710_(target);
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // A source entity whose registered type key is "ultimateskeletons:reinforcedwarden" is
        // removed with RemovalReason.KILLED and the damage is refused; this check runs on both
        // client and server.
        if (source.m_7639_() != null) {
            Entity sourceEntity = source.m_7639_();
            ResourceLocation entityKey = ForgeRegistries.ENTITY_TYPES.getKey(sourceEntity.m_6095_());
            if (entityKey != null && "ultimateskeletons:reinforcedwarden".equals(entityKey.toString())) {
                sourceEntity.m_142467_(Entity.RemovalReason.KILLED);
                return false;
            }
        }
        // On the server a living attacker is recorded first; a player then deals damage only when
        // m_7500_ is true. Example: a zombie hit records the zombie, resets the counter to 0 and
        // reaches super, while a player without m_7500_ is recorded but the call returns false.
        if (!this.m_9236_().f_46443_) {
            Entity attacker = source.m_7639_();
            if (attacker instanceof LivingEntity) {
                this.lastAttacker = (LivingEntity) attacker;
                this.lastAttackerTime = 0;
                if (attacker instanceof Player playerAttacker) {
                    if (playerAttacker.m_7500_()) return super.m_6469_(source, amount);
                    return false;
                }
            }
        }
        return super.m_6469_(source, amount);
    }

    /**
     * The result from super is returned unchanged.
     */
    @Override
    public boolean m_7327_(Entity target) {
        // lasciamo il comportamento di TamableAnimal
        boolean flag = super.m_7327_(target);
        if (flag && target instanceof LivingEntity) {
        }
        return flag;
    }

    @Override
    public void m_7378_(net.minecraft.nbt.CompoundTag compound) {
        super.m_7378_(compound);
        // When the key is missing the state stays at the 0 set by the constructor.
        if (compound.m_128441_("State")) this.setState(compound.m_128451_("State"));
    }

    @Override
    public void m_7380_(net.minecraft.nbt.CompoundTag compound) {
        super.m_7380_(compound);
        // Written alongside the inherited data so the toggle survives reloading.
        compound.m_128405_("State", this.getState());
    }

    public int getState() {
        // Read from synced data, so client and server see the same state once the server has set
        // it.
        return this.f_19804_.m_135370_(STATE);
    }

    public void setState(int s) {
        this.f_19804_.m_135381_(STATE, s);
    }

    public float getTargetX() {
        // The target getters return the mirrored coordinates, or 0 until a target has first been
        // seen.
        return this.f_19804_.m_135370_(TARGET_X);
    }

    public void setTargetX(float x) {
        this.f_19804_.m_135381_(TARGET_X, x);
    }

    public float getTargetY() {
        return this.f_19804_.m_135370_(TARGET_Y);
    }

    public void setTargetY(float y) {
        this.f_19804_.m_135381_(TARGET_Y, y);
    }

    public float getTargetZ() {
        return this.f_19804_.m_135370_(TARGET_Z);
    }

    public void setTargetZ(float z) {
        this.f_19804_.m_135381_(TARGET_Z, z);
    }

    @Override
    public AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent) {
        return null; // non allevabile
    }

    @Override
    public boolean m_7301_(MobEffectInstance effectInstance) {
        // Accetta solo gli effetti benefici
        MobEffect effect = effectInstance.m_19544_();
        // An effect passes only if m_19486_ is true and super also accepts it.
        return effect.m_19486_() && super.m_7301_(effectInstance);
    }

    @Override
    public boolean m_147207_(MobEffectInstance effectInstance, @Nullable Entity entity) {
        // Blocca tutti gli effetti non benefici
        if (!effectInstance.m_19544_().m_19486_()) {
            return false; // Nega gli effetti negativi
        }
        // Because rejection returns before super, neither the effect nor the source entity reaches
        // the base logic; this uses the same m_19486_ test as the check above.
        return super.m_147207_(effectInstance, entity);
    }
}
