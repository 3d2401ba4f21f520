// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/** A player: inventory, abilities (creative), chat lines received, sneaking, an open menu. */
public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    private final java.util.List<String> messages = new java.util.ArrayList<>();
    private boolean sneaking;
    public net.minecraft.world.inventory.AbstractContainerMenu f_36096_;

    protected Player(EntityType<? extends Player> type, Level level) { super(type, level); }

    @Override
    public void m_8119_() {
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.TickEvent.PlayerTickEvent(net.minecraftforge.event.TickEvent.Phase.START, this));
        super.m_8119_();
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.TickEvent.PlayerTickEvent(net.minecraftforge.event.TickEvent.Phase.END, this));
    }

    public Inventory m_150109_() { return inventory; }
    public Abilities m_150110_() { return abilities; }
    public boolean m_7500_() { return abilities.f_35937_; }
    /**
     * Never a spectator here; the game reads the game mode.
     */
    @Override public boolean m_5833_() { return false; }
    @Override public boolean m_6144_() { return sneaking; }
    @Override public void m_20260_(boolean sneaking) { this.sneaking = sneaking; }
    public void m_5661_(Component message, boolean actionBar) { messages.add(message.getString()); }
    public java.util.List<String> messages() { return messages; }
    /** closeContainer: back to no open menu (the real game returns to the inventory menu). */
    public void m_6915_() { f_36096_ = null; }

    /** Right-click on an entity: the entity first; only a click it passes reaches the held item. */
    public InteractionResult m_36157_(Entity entity, InteractionHand hand) {
        InteractionResult r = entity.m_6096_(this, hand);
        if (r.m_19077_()) return r;
        if (entity instanceof LivingEntity living) {
            r = m_21120_(hand).m_41647_(this, living, hand);
            if (r.m_19077_()) return r;
        }
        return InteractionResult.PASS;
    }

    public static class Abilities {
        public boolean f_35937_;
    }
}
