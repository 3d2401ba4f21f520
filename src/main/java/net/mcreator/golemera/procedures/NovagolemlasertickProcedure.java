/*
 * Runs one server-side tick of the golem's laser beam. It marches along the laser's look direction
 * until it meets a non-air block, and at a fixed tick cadence it damages and knocks back eligible
 * living entities near each step, crediting the damage to the owner entity whose UUID is stored
 * under "owner". It then keeps the laser glued to that owner, aims it at the owner's current
 * target and stores the beam length in synced entity data. A "lifetime"/"maxlifetime" counter pair
 * in persistent data drives the beam's sound and camera-shake phase, its "ray_end" animation and
 * its removal.
 */
package net.mcreator.golemera.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import net.mcreator.golemera.Golemss;
import net.mcreator.golemera.entity.NovagolemEntity;
import net.mcreator.golemera.entity.NovagolemlaserEntity;
import net.mcreator.golemera.network.GolemeraModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class NovagolemlasertickProcedure {

    /**
     * Expects to be called once per tick on the laser entity, with x, y, z as the beam origin;
     * every beam point is the origin plus the look vector times the step count q.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;
        // Set once the march meets a non-air block; this stops the loop and marks where the beam
        // ends.
        boolean finded = false;
        Entity endtarget = null;
        double dist = 0;
        double rayx = 0;
        double rayy = 0;
        double rayz = 0;
        double zdist = 0;
        double xdist = 0;
        double ydist = 0;
        // Step counter along the beam. After the march it holds the step that hit a block, or 101
        // when nothing was hit.
        double q = 0;
        double particles_amount = 0;
        if (!world.m_5776_()) {
            // Resolves the owner from the "owner" string. A missing or malformed UUID makes
            // UUID.fromString throw, which is caught and gives null. A null owner switches off all
            // damage and all follow and aim logic below.
            endtarget = (new Object() {
                public Entity apply(LevelAccessor world, String uuid) {
                    if (world instanceof ServerLevel) {
                        try {
                            return ((ServerLevel) world).m_8791_(UUID.fromString(uuid));
                        } catch (Exception e) {
                            return null;
                        }
                    }
                    return null;
                }
            }.apply(world, (entity.getPersistentData().m_128461_("owner"))));
            // March along the look vector until a non-air block is hit, damaging entities on the way
            while (q <= 100 && !finded) {
                q = q + 1;
                // A step is tested only at its integer block position. For example, a hit at q =
                // 12 leaves the beam 12 blocks long, because the look vector has unit length.
                if (!world.m_46859_(BlockPos.m_274561_(x + (entity.m_20154_().f_82479_ * q), y + (entity.m_20154_().f_82480_ * q), z + (entity.m_20154_().f_82481_ * q)))) {
                    // Impact burst at the blocking point: five particle types, 5 particles each,
                    // spread 0.5 on every axis, speed 0.1.
                    if (world instanceof ServerLevel _level)
                        _level.m_8767_(ParticleTypes.f_123747_, x + (entity.m_20154_().f_82479_ * q), y + (entity.m_20154_().f_82480_ * q), z + (entity.m_20154_().f_82481_ * q), 5, 0.5, 0.5, 0.5, 0.1);
                    if (world instanceof ServerLevel _level)
                        _level.m_8767_(ParticleTypes.f_123771_, x + (entity.m_20154_().f_82479_ * q), y + (entity.m_20154_().f_82480_ * q), z + (entity.m_20154_().f_82481_ * q), 5, 0.5, 0.5, 0.5, 0.1);
                    if (world instanceof ServerLevel _level)
                        _level.m_8767_(ParticleTypes.f_123813_, x + (entity.m_20154_().f_82479_ * q), y + (entity.m_20154_().f_82480_ * q), z + (entity.m_20154_().f_82481_ * q), 5, 0.5, 0.5, 0.5, 0.1);
                    if (world instanceof ServerLevel _level)
                        _level.m_8767_(ParticleTypes.f_123744_, x + (entity.m_20154_().f_82479_ * q), y + (entity.m_20154_().f_82480_ * q), z + (entity.m_20154_().f_82481_ * q), 5, 0.5, 0.5, 0.5, 0.1);
                    if (world instanceof ServerLevel _level)
                        _level.m_8767_(ParticleTypes.f_123745_, x + (entity.m_20154_().f_82479_ * q), y + (entity.m_20154_().f_82480_ * q), z + (entity.m_20154_().f_82481_ * q), 5, 0.5, 0.5, 0.5, 0.1);
                    finded = true;
                } else {
                    // Charged beams hit harder and more often than normal ones; the two branches
                    // differ only in cadence, damage amounts and health drain.
                    if (entity instanceof NovagolemlaserEntity _datEntL0 && _datEntL0.m_20088_().m_135370_(NovagolemlaserEntity.DATA_charge)) {
                        // Damage is applied only on ticks divisible by 3, so a charged beam hurts
                        // roughly 6.7 times per second at 20 ticks per second.
                        if (entity.f_19797_ % 3 == 0) {
                            Vec3 _center = new Vec3(x + (entity.m_20154_().f_82479_ * q), y + (entity.m_20154_().f_82480_ * q), z + (entity.m_20154_().f_82481_ * q));
                            // Collects every entity in a 2×2×2 box centred on this beam step,
                            // nearest first. Neighbouring steps overlap, so the "wd" gate below is
                            // what keeps one entity from being hit at several steps in the same
                            // tick.
                            List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
                            for (Entity entityiterator : _entfound) {
                                // Only living entities that are not villagers, iron golems,
                                // players, Nova golems or any Golemss type are hit, and only while
                                // their "wd" value is 0. Everything here also requires the owner
                                // to resolve.
                                if (endtarget != null && entityiterator != null && entityiterator instanceof LivingEntity && !(entityiterator instanceof Villager) && !(entityiterator instanceof IronGolem) && !(entityiterator instanceof Golemss)
                                        && !(entityiterator instanceof Player) && !(entityiterator instanceof NovagolemEntity) && entityiterator.getPersistentData().m_128459_("wd") == 0) {
                                    // Marks the entity as hit. Nothing in this procedure clears
                                    // "wd" again, so the entity stays immune to this beam until
                                    // something else sets it back to 0.
                                    entityiterator.getPersistentData().m_128347_("wd", 2);
                                    // Three separate hits follow, each credited to the owner: a
                                    // vanilla damage type for 15, the mod's "golemera:golems" type
                                    // for 15, and a third hit scaled by max health.
                                    entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), endtarget), 2 * 7.5F);
                                    // Cleared after each hit so the next hit in the same tick is
                                    // not swallowed by the short immunity that follows taking
                                    // damage.
                                    entityiterator.f_19802_ = 0;
                                    entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("golemera:golems"))), endtarget), 2 * 7.5F);
                                    entityiterator.f_19802_ = 0;
                                    // The third hit is 3% of the laser entity's own max health,
                                    // not the target's. For example, 100 max health gives 3
                                    // damage; if the laser is not a LivingEntity the factor is −1,
                                    // giving −0.03.
                                    entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("golemera:golems"))), endtarget),
                                            (float) ((entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21233_() : -1) * 0.03));
                                    // Removes a further random 1 to 3 health directly, without
                                    // going through a damage source.
                                    if (entityiterator instanceof LivingEntity _entity)
                                        _entity.m_21153_((entityiterator instanceof LivingEntity _livEnt9 ? _livEnt9.m_21223_() : -1) - Mth.m_216271_(RandomSource.m_216327_(), 1, 3));
                                    if (world instanceof ServerLevel _level)
                                        _level.m_8767_(ParticleTypes.f_123747_, (entityiterator.m_20185_()), (entityiterator.m_20186_()), (entityiterator.m_20189_()), 5, 0.5, 0.5, 0.5, 0.1);
                                    if (world instanceof ServerLevel _level)
                                        _level.m_8767_(ParticleTypes.f_123771_, (entityiterator.m_20185_()), (entityiterator.m_20186_()), (entityiterator.m_20189_()), 5, 0.5, 0.5, 0.5, 0.1);
                                    if (world instanceof ServerLevel _level)
                                        _level.m_8767_(ParticleTypes.f_123813_, (entityiterator.m_20185_()), (entityiterator.m_20186_()), (entityiterator.m_20189_()), 5, 0.5, 0.5, 0.5, 0.1);
                                    if (world instanceof ServerLevel _level)
                                        _level.m_8767_(ParticleTypes.f_123744_, (entityiterator.m_20185_()), (entityiterator.m_20186_()), (entityiterator.m_20189_()), 5, 0.5, 0.5, 0.5, 0.1);
                                    if (world instanceof ServerLevel _level)
                                        _level.m_8767_(ParticleTypes.f_123745_, (entityiterator.m_20185_()), (entityiterator.m_20186_()), (entityiterator.m_20189_()), 5, 0.5, 0.5, 0.5, 0.1);
                                    // Knockback points horizontally from the laser to the target,
                                    // normalised to a length of 0.22, with a fixed upward push of
                                    // 0.2. Below a horizontal distance of 0.01 the raw, tiny
                                    // offset is used unnormalised, so the push is then almost
                                    // purely vertical.
                                    double push_scale = 0.22;
                                    double push_dirX = entityiterator.m_20185_() - entity.m_20185_();
                                    double push_dirZ = entityiterator.m_20189_() - entity.m_20189_();
                                    double push_len = Math.sqrt(push_dirX * push_dirX + push_dirZ * push_dirZ);
                                    if (push_len > 0.01) {
                                        push_dirX /= push_len;
                                        push_dirZ /= push_len;
                                    }
                                    entityiterator.m_20334_((push_dirX * push_scale), 0.2, (push_dirZ * push_scale));
                                }
                            }
                        }
                    } else {
                        // Normal beam: damage only every 5th tick.
                        if (entity.f_19797_ % 5 == 0) {
                            Vec3 _center = new Vec3(x + (entity.m_20154_().f_82479_ * q), y + (entity.m_20154_().f_82480_ * q), z + (entity.m_20154_().f_82481_ * q));
                            List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
                            for (Entity entityiterator : _entfound) {
                                if (endtarget != null && entityiterator != null && entityiterator instanceof LivingEntity && !(entityiterator instanceof Villager) && !(entityiterator instanceof IronGolem) && !(entityiterator instanceof Golemss)
                                        && !(entityiterator instanceof Player) && !(entityiterator instanceof NovagolemEntity) && entityiterator.getPersistentData().m_128459_("wd") == 0) {
                                    entityiterator.getPersistentData().m_128347_("wd", 2);
                                    // Normal amounts: 15 vanilla-type damage, 10 "golemera:golems"
                                    // damage, then 2% of the laser's own max health (2 when that
                                    // is 100), and a direct drain of 1 to 2 health.
                                    entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), endtarget), 1 * 15.0F);
                                    entityiterator.f_19802_ = 0;
                                    entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("golemera:golems"))), endtarget), 1 * 10.0F);
                                    entityiterator.f_19802_ = 0;
                                    entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("golemera:golems"))), endtarget),
                                            (float) ((entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21233_() : -1) * 0.02));
                                    if (entityiterator instanceof LivingEntity _entity)
                                        _entity.m_21153_((entityiterator instanceof LivingEntity _livEnt9 ? _livEnt9.m_21223_() : -1) - Mth.m_216271_(RandomSource.m_216327_(), 1, 2));
                                    if (world instanceof ServerLevel _level)
                                        _level.m_8767_(ParticleTypes.f_123747_, (entityiterator.m_20185_()), (entityiterator.m_20186_()), (entityiterator.m_20189_()), 5, 0.5, 0.5, 0.5, 0.1);
                                    if (world instanceof ServerLevel _level)
                                        _level.m_8767_(ParticleTypes.f_123771_, (entityiterator.m_20185_()), (entityiterator.m_20186_()), (entityiterator.m_20189_()), 5, 0.5, 0.5, 0.5, 0.1);
                                    if (world instanceof ServerLevel _level)
                                        _level.m_8767_(ParticleTypes.f_123813_, (entityiterator.m_20185_()), (entityiterator.m_20186_()), (entityiterator.m_20189_()), 5, 0.5, 0.5, 0.5, 0.1);
                                    if (world instanceof ServerLevel _level)
                                        _level.m_8767_(ParticleTypes.f_123744_, (entityiterator.m_20185_()), (entityiterator.m_20186_()), (entityiterator.m_20189_()), 5, 0.5, 0.5, 0.5, 0.1);
                                    if (world instanceof ServerLevel _level)
                                        _level.m_8767_(ParticleTypes.f_123745_, (entityiterator.m_20185_()), (entityiterator.m_20186_()), (entityiterator.m_20189_()), 5, 0.5, 0.5, 0.5, 0.1);
                                    double push_scale = 0.22;
                                    double push_dirX = entityiterator.m_20185_() - entity.m_20185_();
                                    double push_dirZ = entityiterator.m_20189_() - entity.m_20189_();
                                    double push_len = Math.sqrt(push_dirX * push_dirX + push_dirZ * push_dirZ);
                                    if (push_len > 0.01) {
                                        push_dirX /= push_len;
                                        push_dirZ /= push_len;
                                    }
                                    entityiterator.m_20334_((push_dirX * push_scale), 0.2, (push_dirZ * push_scale));
                                }
                            }
                        }
                    }
                }
            }
            // The follow and aim logic below runs only while the owner resolves to an entity.
            if (endtarget != null) {
                // When the owner has died, maxlifetime is set to one less than the current
                // lifetime, and "turnoff" keeps this from happening twice. Example: lifetime 40
                // sets maxlifetime to 39; later this tick lifetime becomes 41, which is not below
                // 39 and is above 40, so the beam is removed in this same tick.
                if (!endtarget.m_6084_() && !entity.getPersistentData().m_128471_("turnoff")) {
                    entity.getPersistentData().m_128379_("turnoff", true);
                    entity.getPersistentData().m_128347_("maxlifetime", (entity.getPersistentData().m_128459_("lifetime") - 1));
                }
                // With DATA_shouldSynchroRot set, the laser is teleported onto its owner every
                // tick instead of moving on its own.
                if (entity instanceof NovagolemlaserEntity && entity.m_20088_().m_135370_(NovagolemlaserEntity.DATA_shouldSynchroRot)) {
                    if (entity instanceof NovagolemlaserEntity _datEntL0 && _datEntL0.m_20088_().m_135370_(NovagolemlaserEntity.DATA_charge)) {
                        {
                            Entity _ent = entity;
                            // Charged placement: 0.2 blocks behind the owner along its look
                            // direction and 3.2 blocks above its feet.
                            _ent.m_6021_((endtarget.m_20185_() - (endtarget.m_20154_().f_82479_ * 0.2)), endtarget.m_20186_() + 3.2, (endtarget.m_20189_() - (endtarget.m_20154_().f_82481_ * 0.2)));
                            if (_ent instanceof ServerPlayer _serverPlayer)
                                _serverPlayer.f_8906_.m_9774_((endtarget.m_20185_() - (endtarget.m_20154_().f_82479_ * 0.2)), endtarget.m_20186_() + 3.2, (endtarget.m_20189_() - (endtarget.m_20154_().f_82481_ * 0.2)), _ent.m_146908_(), _ent.m_146909_());
                        }
                    } else {
                        {
                            Entity _ent = entity;
                            // Normal placement: 0.3 blocks ahead of the owner along its look
                            // direction and 1.8 blocks above its feet.
                            _ent.m_6021_((endtarget.m_20185_() + (endtarget.m_20154_().f_82479_ * 0.3)), endtarget.m_20186_() + 1.8, (endtarget.m_20189_() + (endtarget.m_20154_().f_82481_ * 0.3)));
                            if (_ent instanceof ServerPlayer _serverPlayer)
                                _serverPlayer.f_8906_.m_9774_((endtarget.m_20185_() + (endtarget.m_20154_().f_82479_ * 0.3)), endtarget.m_20186_() + 1.8, (endtarget.m_20189_() + (endtarget.m_20154_().f_82481_ * 0.3)), _ent.m_146908_(), _ent.m_146909_());
                        }
                    }
                    // Aiming happens only when the owner is a Mob that currently has a target.
                    if ((endtarget instanceof Mob _self ? _self.m_5448_() : null) != null) {
                        Entity _ent = endtarget instanceof Mob _self ? _self.m_5448_() : null;
                        if (_ent != null && _ent.m_6084_()) {
                            // Aim the beam slightly behind and at mid-height of the owner's target
                            Vec3 lookVec = _ent.m_20154_();
                            double offsetForward = -0.3;
                            double offsetUp = -0.1;
                            double targetX = _ent.m_20185_() + lookVec.f_82479_ * offsetForward;
                            // Aims at half the target's bounding-box height, minus 0.1.
                            double targetY = _ent.m_20186_() + _ent.m_20206_() / 2.0f + offsetUp;
                            double targetZ = _ent.m_20189_() + lookVec.f_82481_ * offsetForward;
                            double dx = targetX - entity.m_20185_();
                            double dy = targetY - entity.m_20186_();
                            double dz = targetZ - entity.m_20189_();
                            // Converts the horizontal offset to a yaw in degrees. For example, a
                            // target straight along +z gives dx = 0 and dz = 5, so atan2 is 90°
                            // and the yaw is 0.
                            float targetYaw = (float) (Math.atan2(dz, dx) * (180 / Math.PI)) - 90;
                            double dist1 = Math.sqrt(dx * dx + dz * dz);
                            // Pitch is the negative elevation angle, so a target above the laser
                            // gives a negative pitch.
                            float targetPitch = (float) (-Math.atan2(dy, dist1) * (180 / Math.PI));
                            // Yaw and pitch are truncated to whole degrees because they are stored
                            // in integer entity-data slots.
                            if (entity instanceof NovagolemlaserEntity) {
                                ((NovagolemlaserEntity) entity).m_20088_().m_135381_(NovagolemlaserEntity.DATA_yaw, (int) (targetYaw));
                                ((NovagolemlaserEntity) entity).m_20088_().m_135381_(NovagolemlaserEntity.DATA_pitch, (int) (targetPitch));
                            }
                        }
                        // Runs whenever the owner has a target, even when that target is no longer
                        // alive and no aim was computed.
                        entity.m_6842_(false);
                    }
                }
            }
            // The length from origin to the last step is |look| × q, which is q for a unit look
            // vector; with no block hit that is 101.
            xdist = x - ((x + (entity.m_20154_().f_82479_ * q)));
            ydist = y - ((y + (entity.m_20154_().f_82480_ * q)));
            zdist = z - ((z + (entity.m_20154_().f_82481_ * q)));
            dist = Math.sqrt(Math.pow(xdist, 2) + Math.pow(ydist, 2) + Math.pow(zdist, 2));
            if (entity instanceof NovagolemlaserEntity _novagolemlaser) {
                // Stored ×10 as an int so one decimal place survives; 12.3 blocks becomes 123.
                _novagolemlaser.m_20088_().m_135381_(NovagolemlaserEntity.DATA_laser_length, (int) (dist * 10));
            }
            // Always true, so lifetime advances by one on every tick.
            if (entity.f_19797_ % 1 == 0) {
                entity.getPersistentData().m_128347_("lifetime", (entity.getPersistentData().m_128459_("lifetime") + 1));
                // The first tick, when lifetime becomes 1, does nothing further. After that the
                // beam is active while lifetime stays below maxlifetime. If maxlifetime was never
                // set it reads as 0, so the beam ends and is removed on its second tick.
                if (entity.getPersistentData().m_128459_("lifetime") > 1)
                    if (entity.getPersistentData().m_128459_("lifetime") < entity.getPersistentData().m_128459_("maxlifetime")) {
                        // Reads back the stored length and divides by 10, so 123 gives 12 whole
                        // steps.
                        dist = (int) ((entity instanceof NovagolemlaserEntity _datEntI ? _datEntI.m_20088_().m_135370_(NovagolemlaserEntity.DATA_laser_length) : 0) / 10);
                        q = 0;
                        // Only the last step matters: it leaves ray at the beam's far end, lifted
                        // 2 blocks, which is where the sound plays.
                        while (q < dist) {
                            q = q + 1;
                            rayx = x + (entity.m_20154_().f_82479_ * q);
                            rayy = y + 2 + (entity.m_20154_().f_82480_ * q);
                            rayz = z + (entity.m_20154_().f_82481_ * q);
                        }
                        // Re-applies the beam texture on even ticks.
                        if (entity.f_19797_ % 2 == 0) {
                            if (entity instanceof NovagolemlaserEntity) {
                                ((NovagolemlaserEntity) entity).setTexture("novagolemray");
                            }
                        }
                        // Every 10th tick the beam shakes nearby cameras and plays its sound.
                        if (entity.f_19797_ % 10 == 0) {
                            Vec3 _center = new Vec3(x, y, z);
                            // Box reaches 30 blocks from the origin in every direction; each
                            // player inside gets camerashake 2, synced to that player.
                            List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(30), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
                            for (Entity entityiterator : _entfound) {
                                if ((entityiterator instanceof Player)) {
                                    double _setval = 1 * 2;
                                    entityiterator.getCapability(GolemeraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                        capability.camerashake = _setval;
                                        capability.syncPlayerVariables(entityiterator);
                                    });
                                }
                            }
                            if (world instanceof Level _level) {
                                if (!_level.m_5776_()) {
                                    // Played at volume 80, which makes it audible far beyond the
                                    // default range, and at pitch 2.
                                    _level.m_5594_(null, BlockPos.m_274561_(rayx, rayy, rayz), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:beam")), SoundSource.NEUTRAL, 80, 2);
                                } else {
                                    _level.m_7785_(rayx, rayy, rayz, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("golemera:beam")), SoundSource.NEUTRAL, 80, 2, false);
                                }
                            }
                        }
                    } else {
                        // Ending phase: each tick from lifetime reaching maxlifetime onward shows
                        // "ray_end". With maxlifetime 100, lifetime 100 and 101 show the animation
                        // and lifetime 102 triggers removal.
                        if (entity instanceof NovagolemlaserEntity) {
                            ((NovagolemlaserEntity) entity).setAnimation("ray_end");
                        }
                        // Removal waits one tick beyond the end of the active phase so the end
                        // animation is shown first.
                        if (entity.getPersistentData().m_128459_("lifetime") > entity.getPersistentData().m_128459_("maxlifetime") + 1) {
                            // Clears camera shake for every player in the level, not just those
                            // near the beam, because a shake set earlier may be on any of them.
                            // The list is copied before it is walked.
                            for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
                                double _setval = 0;
                                entityiterator.getCapability(GolemeraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                    capability.camerashake = _setval;
                                    capability.syncPlayerVariables(entityiterator);
                                });
                            }
                            // Removes the laser; the server-side check keeps a client from
                            // discarding it on its own.
                            if (!entity.m_9236_().m_5776_())
                                entity.m_146870_();
                        }
                    }
            }
        }
    }
}
