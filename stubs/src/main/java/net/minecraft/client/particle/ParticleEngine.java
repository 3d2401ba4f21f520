// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.client.particle;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.bernie.geckolib.loading.JsonReader;

/**
 * The client's particles: the provider registered per particle type, every particle spawned
 * (counted per type, with or without a provider) and the live particles the providers made,
 * which {@link #tick()} ages and removes.
 */
public class ParticleEngine {
    private static final Logger LOGGER = LoggerFactory.getLogger("Particles");
    private final Map<ParticleType<?>, ParticleProvider<?>> providers = new LinkedHashMap<>();
    private final Map<ParticleType<?>, SpriteSet> spriteSets = new LinkedHashMap<>();
    /**
     * Unlike Minecraft, which keeps live particles in one queue per render type, capped at 16384
     * with the oldest evicted, this single list has no cap and no grouping.
     */
    private final List<Particle> particles = new ArrayList<>();
    private final Map<String, Integer> spawned = new LinkedHashMap<>();
    private final TextureAtlas particleAtlas = new TextureAtlas(TextureAtlas.f_118260_);
    private ClientLevel level;

    public ParticleEngine(ClientLevel level) {
        this.level = level;
    }

    public void setLevel(ClientLevel level) {
        this.level = level;
    }

    /** Registers a provider made from the type's sprite set (assets/&lt;ns&gt;/particles/&lt;name&gt;.json). */
    public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
        // The sprite definition is read from the class path when the provider is registered,
        // whereas Minecraft reads it from the resource packs during a resource reload.
        SpriteSet sprites = loadSprites(type);
        this.spriteSets.put(type, sprites);
        this.providers.put(type, registration.create(sprites));
    }

    public Map<ParticleType<?>, ParticleProvider<?>> providers() {
        return Collections.unmodifiableMap(this.providers);
    }

    /** Counts the spawn and, if the type has a provider, makes and keeps its particle. */
    @Nullable
    @SuppressWarnings("unchecked")
    public <T extends ParticleOptions> Particle createParticle(T options, double x, double y, double z, double xd, double yd, double zd) {
        ParticleType<?> type = options.m_6012_();
        this.spawned.merge(String.valueOf(type), 1, Integer::sum);
        ParticleProvider<T> provider = (ParticleProvider<T>) this.providers.get(type);
        if (provider == null) return null;
        Particle particle = provider.m_6966_(options, this.level, x, y, z, xd, yd, zd);
        // The particle joins the live list at once; Minecraft queues new particles and adds them
        // during its next tick.
        if (particle != null) this.particles.add(particle);
        return particle;
    }

    public void tick() {
        for (Particle particle : new ArrayList<>(this.particles)) {
            particle.m_5989_();
        }
        this.particles.removeIf(particle -> !particle.m_107276_());
    }

    /** Spawns per particle type name, in first-spawn order. */
    public Map<String, Integer> spawnedCounts() {
        return Collections.unmodifiableMap(this.spawned);
    }

    public void clear() {
        this.particles.clear();
        this.spawned.clear();
    }

    private SpriteSet loadSprites(ParticleType<?> type) {
        List<TextureAtlasSprite> sprites = new ArrayList<>();
        String id = String.valueOf(type);
        ResourceLocation name = new ResourceLocation(id);
        String path = "assets/" + name.m_135827_() + "/particles/" + name.m_135815_() + ".json";
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) loader = ParticleEngine.class.getClassLoader();
        try (InputStream in = loader.getResourceAsStream(path)) {
            if (in != null) {
                try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    Object json = JsonReader.parse(reader);
                    if (json instanceof Map<?, ?> map && map.get("textures") instanceof List<?> textures) {
                        for (Object texture : textures) sprites.add(this.particleAtlas.m_118316_(new ResourceLocation(String.valueOf(texture))));
                    }
                }
            }
        } catch (Exception e) {
            LOGGER.warn("Could not read particle definition {}: {}", path, e.toString());
        }
        if (sprites.isEmpty()) {
            LOGGER.warn("Missing particle sprites for {} ({}); a blank placeholder sprite is used", id, path);
            sprites.add(this.particleAtlas.m_118316_(new ResourceLocation(name.m_135827_(), name.m_135815_())));
        }
        return new FixedSpriteSet(sprites);
    }

    @FunctionalInterface
    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        ParticleProvider<T> create(SpriteSet sprites);
    }

    private record FixedSpriteSet(List<TextureAtlasSprite> sprites) implements SpriteSet {
        @Override
        public TextureAtlasSprite m_5819_(int age, int lifetime) {
            return this.sprites.get(age * (this.sprites.size() - 1) / lifetime);
        }

        @Override
        public TextureAtlasSprite m_213979_(RandomSource random) {
            return this.sprites.get(random.m_188503_(this.sprites.size()));
        }
    }
}
