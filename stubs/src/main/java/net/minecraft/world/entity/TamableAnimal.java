// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.world.entity;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** An animal that can be tamed: it keeps its owner's UUID and finds the owner in its level. */
public abstract class TamableAnimal extends Animal implements OwnableEntity {
    @Nullable private UUID ownerUUID;
    private boolean tame;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }

    public boolean m_21824_() { return tame; }
    public void m_7105_(boolean tame) { this.tame = tame; }
    public void m_21816_(@Nullable UUID uuid) { ownerUUID = uuid; }
    public void m_21828_(Player player) {
        m_7105_(true);
        m_21816_(player.m_20148_());
    }
    @Nullable
    @Override
    public LivingEntity m_269323_() {
        return ownerUUID == null ? null : m_9236_().m_46003_(ownerUUID);
    }
    public boolean m_21830_(@Nullable LivingEntity entity) { return entity != null && entity == m_269323_(); }
    public boolean m_7757_(LivingEntity target, LivingEntity owner) { return true; }

    @Override
    protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // Written as a string here; vanilla writes an int-array UUID.
        if (ownerUUID != null) tag.m_128359_("Owner", ownerUUID.toString());
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        if (tag.m_128441_("Owner")) {
            m_21816_(UUID.fromString(tag.m_128461_("Owner")));
            m_7105_(true);
        }
    }
}
