/*
 * Turns a frame of iron blocks around a pumpkin into an armor golem when an entity places a block.
 * The placed position must hold the pumpkin, and its facing property decides which horizontal axis
 * the iron rows run along. checkStructureWithDirection then tests fourteen iron positions. Only on
 * a full match does removeStructureWithDirection clear them with the pumpkin, spawnGolem place the
 * golem at the pumpkin's spot, and playEffects show particles. All steps take the same center and
 * facing, so any change to the layout must be made in both the check and the removal.
 */
package net.mcreator.golemera.procedures;

import net.mcreator.golemera.init.GolemeraModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SpawnarmorgolemProcedure {
    @SubscribeEvent
    public static void onBlockPlace(BlockEvent.EntityPlaceEvent event) {
        if (event.getLevel().m_5776_()) return;
        execute(event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_());
    }

    public static void execute(LevelAccessor world, double x, double y, double z) {
        BlockPos center = BlockPos.m_274561_(x, y, z);
        BlockState centerBlock = world.m_8055_(center);

        // Every entity-placed block reaches execute; any position not holding the pumpkin is
        // rejected before a single iron block is read.
        if (centerBlock.m_60734_() != Blocks.f_50143_) return;

        // The pumpkin's facing is the forward axis and the iron rows extend sideways from it, so
        // the same blocks built along the facing axis do not match.
        Direction pumpkinFacing = centerBlock.m_61143_(BlockStateProperties.f_61374_);

        // Blocks are removed only when the whole frame matched; a partial frame is left untouched.
        if (checkStructureWithDirection(world, center, pumpkinFacing)) {
            removeStructureWithDirection(world, center, pumpkinFacing);
            // Runs after the removal, so the golem appears at the pumpkin's now empty position.
            spawnGolem(world, center);
            playEffects(world, center);
        }
    }

    /**
     * Returns false at the first position that is not iron, so at most fourteen block reads are
     * made. Every left offset has a matching right offset, so the result does not depend on which
     * of the two turns is called left.
     */
    private static boolean checkStructureWithDirection(LevelAccessor world, BlockPos center, Direction facing) {
        Direction forward = facing;
        Direction left = forward.m_122427_();
        Direction right = forward.m_122428_();

        // Row above the pumpkin: five iron blocks
        if (!isIronBlock(world, center.m_6630_(1).m_5484_(left, 2))) return false;
        if (!isIronBlock(world, center.m_6630_(1).m_5484_(left, 1))) return false;
        if (!isIronBlock(world, center.m_6630_(1))) return false;
        if (!isIronBlock(world, center.m_6630_(1).m_5484_(right, 1))) return false;
        if (!isIronBlock(world, center.m_6630_(1).m_5484_(right, 2))) return false;

        // Pumpkin row: two iron blocks on each side
        if (!isIronBlock(world, center.m_5484_(left, 2))) return false;
        if (!isIronBlock(world, center.m_5484_(left, 1))) return false;
        if (!isIronBlock(world, center.m_5484_(right, 1))) return false;
        if (!isIronBlock(world, center.m_5484_(right, 2))) return false;

        // Row below the pumpkin: three iron blocks
        if (!isIronBlock(world, center.m_6625_(1).m_5484_(left, 1))) return false;
        if (!isIronBlock(world, center.m_6625_(1))) return false;
        if (!isIronBlock(world, center.m_6625_(1).m_5484_(right, 1))) return false;

        // Two rows below the pumpkin: two iron legs
        if (!isIronBlock(world, center.m_6625_(2).m_5484_(left, 1))) return false;
        if (!isIronBlock(world, center.m_6625_(2).m_5484_(right, 1))) return false;

        return true;
    }

    /**
     * Sets the fourteen iron positions and the pumpkin to air with flag 3, the same positions the
     * check tested. It does not re-check them, so it must run only after
     * checkStructureWithDirection returned true.
     */
    private static void removeStructureWithDirection(LevelAccessor world, BlockPos center, Direction facing) {
        Direction forward = facing;
        Direction left = forward.m_122427_();
        Direction right = forward.m_122428_();

        // The row above the pumpkin
        world.m_7731_(center.m_6630_(1).m_5484_(left, 2), Blocks.f_50016_.m_49966_(), 3);
        world.m_7731_(center.m_6630_(1).m_5484_(left, 1), Blocks.f_50016_.m_49966_(), 3);
        world.m_7731_(center.m_6630_(1), Blocks.f_50016_.m_49966_(), 3);
        world.m_7731_(center.m_6630_(1).m_5484_(right, 1), Blocks.f_50016_.m_49966_(), 3);
        world.m_7731_(center.m_6630_(1).m_5484_(right, 2), Blocks.f_50016_.m_49966_(), 3);

        // Pumpkin row
        world.m_7731_(center.m_5484_(left, 2), Blocks.f_50016_.m_49966_(), 3);
        world.m_7731_(center.m_5484_(left, 1), Blocks.f_50016_.m_49966_(), 3);
        world.m_7731_(center, Blocks.f_50016_.m_49966_(), 3);  // Center pumpkin too
        world.m_7731_(center.m_5484_(right, 1), Blocks.f_50016_.m_49966_(), 3);
        world.m_7731_(center.m_5484_(right, 2), Blocks.f_50016_.m_49966_(), 3);

        // Row below the pumpkin
        world.m_7731_(center.m_6625_(1).m_5484_(left, 1), Blocks.f_50016_.m_49966_(), 3);
        world.m_7731_(center.m_6625_(1), Blocks.f_50016_.m_49966_(), 3);
        world.m_7731_(center.m_6625_(1).m_5484_(right, 1), Blocks.f_50016_.m_49966_(), 3);

        // Legs
        world.m_7731_(center.m_6625_(2).m_5484_(left, 1), Blocks.f_50016_.m_49966_(), 3);
        world.m_7731_(center.m_6625_(2).m_5484_(right, 1), Blocks.f_50016_.m_49966_(), 3);
    }

    /**
     * Compares block identity only, so any state of the iron block matches.
     */
    private static boolean isIronBlock(LevelAccessor world, BlockPos pos) {
        return world.m_8055_(pos).m_60734_() == Blocks.f_50075_;
    }

    private static void spawnGolem(LevelAccessor world, BlockPos center) {
        // The entity can only be spawned through a ServerLevel; for any other LevelAccessor
        // nothing is spawned.
        if (world instanceof ServerLevel serverLevel) {
            Entity entityToSpawn = GolemeraModEntities.ARMORGOLEM.get().m_262496_(serverLevel, center, MobSpawnType.MOB_SUMMONED);
            // The spawn call may return null, in which case the yaw step is skipped.
            if (entityToSpawn != null) {
                // Yaw is a random float from the level's random source scaled by 360F, giving a
                // facing anywhere around a full turn.
                entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
            }
        }
    }

    /**
     * Particles are placed at the block's integer coordinates.
     */
    private static void playEffects(LevelAccessor world, BlockPos center) {
        double x = center.m_123341_();
        double y = center.m_123342_();
        double z = center.m_123343_();

        if (world instanceof ServerLevel serverLevel) {
            // One particle at the pumpkin's position with no spread or speed.
            serverLevel.m_8767_(ParticleTypes.f_123812_, x, y, z, 1, 0.0, 0.0, 0.0, 0.0);
            // Then 20, 30 and 15 particles one block higher, with spreads of 0.5, 1.0 and 0.5 and
            // speeds of 0.1, 0.1 and 0.05.
            serverLevel.m_8767_(ParticleTypes.f_123755_, x, y + 1, z, 20, 0.5, 0.5, 0.5, 0.1);
            serverLevel.m_8767_(ParticleTypes.f_175830_, x, y + 1, z, 30, 1.0, 1.0, 1.0, 0.1);
            serverLevel.m_8767_(ParticleTypes.f_123745_, x, y + 1, z, 15, 0.5, 0.5, 0.5, 0.05);
        }
    }
}
