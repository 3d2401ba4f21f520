// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * One flat level: stone up to y 63, air above; it holds the placed blocks and the entities, and ticks them. What it
 * plays or shows (sounds, particles, explosions, deaths) goes to its report, which the host prints.
 */
public abstract class Level implements LevelAccessor {
    public final boolean f_46443_;
    public final RandomSource f_46441_ = RandomSource.m_216327_();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final List<String> report = new ArrayList<>();
    private final DamageSources damageSources = new DamageSources();
    private long gameTime;
    /** How reports name an entity; the host numbers them. */
    public java.util.function.Function<Entity, String> namer = e -> "#" + e.m_19879_();

    protected Level(boolean clientSide) { this.f_46443_ = clientSide; }

    public boolean m_5776_() { return f_46443_; }
    public RandomSource m_213780_() { return f_46441_; }
    public RegistryAccess m_9598_() { return RegistryAccess.INSTANCE; }
    public DamageSources m_269111_() { return damageSources; }
    public <T> net.minecraft.core.Registry<T> m_246945_(net.minecraft.resources.ResourceKey<? extends net.minecraft.core.Registry<? extends T>> key) { return m_9598_().m_175515_(key); }
    public List<String> report() { return report; }
    public void report(String line) { report.add(line); }

    // blocks
    public BlockState m_8055_(BlockPos pos) {
        BlockState s = blocks.get(pos);
        if (s != null) return s;
        return pos.m_123342_() < Entity.GROUND ? Blocks.f_50069_.m_49966_() : Blocks.f_50016_.m_49966_();
    }
    /**
     * Every write is kept and returns true, and the flags are ignored, unlike Minecraft, which
     * sends no neighbour updates or client syncs here and can return false.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        blocks.put(pos, state);
        return true;
    }
    public boolean m_46859_(BlockPos pos) { return m_8055_(pos).m_60795_(); }
    public int m_141937_() { return -64; }
    public int m_151558_() { return 320; }
    /** A level event (sound and particles at a block, e.g. 2001 block broken); reported. */
    public void m_46796_(int event, BlockPos pos, int data) { report("level event " + event + " at " + pos); }

    // entities
    public boolean m_7967_(Entity entity) {
        // The entity is added before EntityJoinLevelEvent is posted and the method always returns
        // true, so cancelling that event does not keep the entity out as it does in Forge.
        entity.setLevel(this);
        entities.add(entity);
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.EntityJoinLevelEvent(entity, this));
        return true;
    }
    public List<Entity> entities() { return entities; }
    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> out = new ArrayList<>();
        for (Entity e : entities) {
            if (!e.m_213877_() && type.isInstance(e) && e.m_20191_().m_82381_(box) && filter.test(type.cast(e))) out.add(type.cast(e));
        }
        return out;
    }
    public List<Entity> m_6249_(@Nullable Entity except, AABB box, Predicate<? super Entity> filter) {
        return m_6443_(Entity.class, box, e -> e != except && filter.test(e));
    }
    public List<? extends Player> m_6907_() {
        return entities.stream().filter(e -> e instanceof Player && !e.m_213877_()).map(e -> (Player) e).toList();
    }
    @Nullable public Player m_46003_(UUID uuid) {
        for (Player p : m_6907_()) if (p.m_20148_().equals(uuid)) return p;
        return null;
    }

    /** One game tick: every entity that rides nothing ticks, then its passengers; removed ones leave the level. */
    public void tick() {
        gameTime++;
        for (Entity e : new ArrayList<>(entities)) {
            if (e.m_213877_() || e.m_20159_()) continue;
            e.m_8119_();
            for (Entity passenger : new ArrayList<>(e.m_20197_())) passenger.m_6083_();
        }
        entities.removeIf(Entity::m_213877_);
    }

    public void onDeath(LivingEntity entity, DamageSource source) {
        report(entity.m_6095_() + " " + namer.apply(entity) + " died (" + source.m_19385_() + ")");
    }

    // sounds and particles
    public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        m_6263_(player, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch);
    }
    public void m_6263_(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        if (sound != null) report("sound " + sound + String.format(" at %.1f %.1f %.1f", x, y, z));
    }
    public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {}
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {}

    /** An explosion: living entities within twice the radius take damage falling off with distance. */
    public void m_254849_(@Nullable Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        // Unlike Minecraft, no blocks break, nothing is knocked back, cover does not shield, and
        // the interaction argument is ignored.
        report(String.format("explosion radius %.1f at %.1f %.1f %.1f", radius, x, y, z));
        Vec3 center = new Vec3(x, y, z);
        double reach = radius * 2.0;
        for (LivingEntity e : m_6443_(LivingEntity.class, new AABB(center, center).m_82400_(reach), e -> true)) {
            double impact = 1.0 - Math.sqrt(e.m_20238_(center)) / reach;
            if (impact <= 0) continue;
            float damage = (float) ((impact * impact + impact) / 2.0 * 7.0 * reach + 1.0);
            e.m_6469_(new DamageSource(net.minecraft.core.registries.BuiltInRegistries.DAMAGE_TYPE.m_246971_(net.minecraft.world.damagesource.DamageTypes.f_268515_), source), damage);
        }
    }

    /**
     * The fire flag is ignored here, while Minecraft sets fires.
     */
    public void m_255391_(@Nullable Entity source, double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) {
        m_254849_(source, x, y, z, radius, interaction);
    }

    public enum ExplosionInteraction { NONE, MOB }
}
