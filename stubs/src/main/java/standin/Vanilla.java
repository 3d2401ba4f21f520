// Stand-in host part: the vanilla entity types the golems meet, with their attributes.
package standin;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;

public final class Vanilla {
    /**
     * Unlike the game's zombie, no reinforcement-spawn chance attribute is set here.
     */
    public static final EntityType<Zombie> ZOMBIE = reg("zombie", EntityType.Builder.<Zombie>m_20704_(Zombie::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F),
            Monster.m_33035_().m_22268_(Attributes.f_22277_, 35.0).m_22268_(Attributes.f_22279_, 0.23).m_22268_(Attributes.f_22281_, 3.0).m_22268_(Attributes.f_22284_, 2.0));
    public static final EntityType<Villager> VILLAGER = reg("villager", EntityType.Builder.<Villager>m_20704_(Villager::new, MobCategory.MISC).m_20699_(0.6F, 1.95F),
            Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.5));
    public static final EntityType<IronGolem> IRON_GOLEM = reg("iron_golem", EntityType.Builder.<IronGolem>m_20704_(IronGolem::new, MobCategory.MISC).m_20699_(1.4F, 2.7F),
            Mob.m_21552_().m_22268_(Attributes.f_22276_, 100.0).m_22268_(Attributes.f_22279_, 0.25).m_22268_(Attributes.f_22278_, 1.0).m_22268_(Attributes.f_22281_, 15.0));
    /**
     * The game's player also gets attack speed and luck attributes, which are not set here.
     */
    public static final EntityType<ServerPlayer> PLAYER = reg("player", EntityType.Builder.<ServerPlayer>m_20704_(ServerPlayer::new, MobCategory.MISC).m_20699_(0.6F, 1.8F),
            LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0).m_22268_(Attributes.f_22279_, 0.1));

    public static final EntityType<net.minecraft.world.entity.item.ItemEntity> ITEM = BuiltInRegistries.f_256780_.register(new ResourceLocation("item"),
            EntityType.Builder.<net.minecraft.world.entity.item.ItemEntity>m_20704_(net.minecraft.world.entity.item.ItemEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("item"));

    private Vanilla() {}

    private static <T extends net.minecraft.world.entity.Entity> EntityType<T> reg(String id, EntityType.Builder<T> builder, AttributeSupplier.Builder attributes) {
        EntityType<T> type = BuiltInRegistries.f_256780_.register(new ResourceLocation(id), builder.m_20712_(id));
        DefaultAttributes.put(type, attributes.m_22265_());
        return type;
    }

    /** Bootstraps the vanilla registries' content, as the game does before mods load. */
    public static void init() {
        for (Class<?> c : new Class<?>[] { net.minecraft.world.level.block.Blocks.class, net.minecraft.world.item.Items.class, net.minecraft.sounds.SoundEvents.class,
                net.minecraft.core.particles.ParticleTypes.class, net.minecraft.world.effect.MobEffects.class, net.minecraft.world.damagesource.DamageTypes.class }) {
            try {
                Class.forName(c.getName(), true, c.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

}
