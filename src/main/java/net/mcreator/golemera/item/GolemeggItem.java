/*
 * Holds one entity-type supplier and one variant number, and spawns that type when the item is
 * used on a block on the server.
 */
package net.mcreator.golemera.item;

import java.util.function.Supplier;

import net.mcreator.golemera.entity.GargoyleEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;

/**
 * Shared spawn egg: used on a block it spawns its type on the clicked face; a variant of 0 or more
 * is given to a spawned gargoyle.
 */
public class GolemeggItem extends Item {
    /**
     * The type is held as a Supplier and only resolved with get() at use time, so the item can be
     * built before the entity type is available.
     */
    private final Supplier<? extends EntityType<?>> type;
    /**
     * A value of -1, which the one-argument constructor passes, means no variant. Any value of 0
     * or more is applied, and only to a GargoyleEntity.
     */
    private final int variant;

    public GolemeggItem(Supplier<? extends EntityType<?>> type) {
        this(type, -1);
    }

    public GolemeggItem(Supplier<? extends EntityType<?>> type, int variant) {
        super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
        this.type = type;
        this.variant = variant;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        // On the client nothing is spawned and the stack is left alone, but SUCCESS is still
        // returned below.
        if (context.m_43725_() instanceof ServerLevel _level) {
            BlockPos pos = context.m_8083_().m_121945_(context.m_43719_());
            // If the spawn gives back null, the instanceof test below is false, so no variant is
            // set and the stack is still shrunk.
            Entity entityToSpawn = type.get().m_262496_(_level, pos, MobSpawnType.SPAWN_EGG);
            if (entityToSpawn instanceof GargoyleEntity _gargoyle && variant >= 0)
                _gargoyle.setVariant(variant);
            Player player = context.m_43723_();
            // When there is no player the stack shrinks by one. When there is a player, it shrinks
            // only if m_7500_() is false for that player.
            if (player == null || !player.m_7500_())
                context.m_43722_().m_41774_(1);
        }
        return InteractionResult.SUCCESS;
    }
}
