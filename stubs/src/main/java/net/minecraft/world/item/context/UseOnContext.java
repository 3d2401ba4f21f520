// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.world.item.context;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** A right-click with an item on a block face. */
public class UseOnContext {
    private final Player player;
    private final InteractionHand hand;
    private final BlockPos pos;
    private final Direction face;

    public UseOnContext(Player player, InteractionHand hand, BlockPos pos, Direction face) {
        this.player = player;
        this.hand = hand;
        this.pos = pos;
        this.face = face;
    }

    public Level m_43725_() { return player.m_9236_(); }
    @Nullable public Player m_43723_() { return player; }
    public BlockPos m_8083_() { return pos; }
    public Direction m_43719_() { return face; }
    /**
     * This reads the hand on every call; the game keeps the stack held when the context was built.
     */
    public ItemStack m_43722_() { return player.m_21120_(hand); }
}
