// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.world.entity.ai.control;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

/** Turns the mob's head and body to the wanted point on its next tick. */
public class LookControl {
    protected final Mob f_24937_;
    private Vec3 wanted;

    public LookControl(Mob mob) { this.f_24937_ = mob; }

    /**
     * Limits ignored; vanilla turns gradually within them.
     */
    public void m_24960_(Entity entity, float maxYaw, float maxPitch) { wanted = entity.m_146892_(); }

    public void m_8128_() {
        if (wanted == null) return;
        f_24937_.m_7618_(EntityAnchorArgument.Anchor.EYES, wanted);
        wanted = null;
    }
}
