// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.server.level;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

/** The server's level. */
public class ServerLevel extends Level implements ServerLevelAccessor {
    /**
     * The game returns how many players received it, not the count.
     */
    public ServerLevel() { super(false); }

    /** Sends a particle burst to the clients; the report counts it. */
    public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        report(String.format("particles %s x%d at %.1f %.1f %.1f", particle.m_6012_(), count, x, y, z));
        net.minecraft.client.multiplayer.ClientLevel client = net.minecraft.client.Minecraft.m_91087_().f_91073_;
        for (int i = 0; client != null && i < count; i++) {
            client.m_7106_(particle, x + f_46441_.m_188583_() * dx, y + f_46441_.m_188583_() * dy, z + f_46441_.m_188583_() * dz,
                    f_46441_.m_188583_() * speed, f_46441_.m_188583_() * speed, f_46441_.m_188583_() * speed);
        }
        return count;
    }

    @Nullable
    public Entity m_8791_(UUID uuid) {
        for (Entity e : entities()) if (e.m_20148_().equals(uuid)) return e;
        return null;
    }
}
