/*
 * Runs on server-side block placement and, when the placed block matches Blocks.f_50143_, reads
 * that block's facing and checks for a fixed pattern of Blocks.f_50652_ laid out across that
 * facing. execute passes the same center and facing to checkStructureWithDirection and then
 * removeStructureWithDirection, so both must walk identical offsets; on a match, spawnGolem places
 * a STONEGOLEM at the center and playEffects sends particles. The pattern covers 14 blocks: five
 * in the row above the center, four beside it, three in the row below, and two further down on
 * either side.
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
public class SpawnstonegolemProcedure {
	@SubscribeEvent
	public static void onBlockPlace(BlockEvent.EntityPlaceEvent event) {
		// Levels for which m_5776_ reports true are skipped, so detection and removal run only for
		// the other side of the event.
		if (event.getLevel().m_5776_())
			return;
		execute(event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_());
	}

	public static void execute(LevelAccessor world, double x, double y, double z) {
		BlockPos center = BlockPos.m_274561_(x, y, z);
		BlockState centerBlock = world.m_8055_(center);

		if (centerBlock.m_60734_() != Blocks.f_50143_) {
			return;
		}

		// The facing property is read only after the block type check, and only this one
		// orientation is tested, so the pattern must be built sideways relative to the way the
		// placed block faces.
		Direction pumpkinFacing = centerBlock.m_61143_(BlockStateProperties.f_61374_);

		// Check structure in the pumpkin's facing direction
		if (checkStructureWithDirection(world, center, pumpkinFacing)) {
			removeStructureWithDirection(world, center, pumpkinFacing);
			spawnGolem(world, center);
			playEffects(world, center);
		}
	}

	/**
	 * Returns false at the first position that is not Blocks.f_50652_, checking the row above from
	 * left to right, then the center row, then the two rows below. Left and right are derived from
	 * the facing, so the same pattern rotates with it.
	 */
	private static boolean checkStructureWithDirection(LevelAccessor world, BlockPos center, Direction facing) {
		// Get directions based on pumpkin facing
		Direction forward = facing;
		Direction left = forward.m_122427_();
		Direction right = forward.m_122428_();

		// Check upper section (Y+2)
		if (!isCobblestone(world, center.m_6630_(1).m_5484_(left, 2)))
			return false;
		if (!isCobblestone(world, center.m_6630_(1).m_5484_(left, 1)))
			return false;
		if (!isCobblestone(world, center.m_6630_(1)))
			return false;
		if (!isCobblestone(world, center.m_6630_(1).m_5484_(right, 1)))
			return false;
		if (!isCobblestone(world, center.m_6630_(1).m_5484_(right, 2)))
			return false;

		// Check middle-upper section (Y+1)
		if (!isCobblestone(world, center.m_5484_(left, 2)))
			return false;
		if (!isCobblestone(world, center.m_5484_(left, 1)))
			return false;
		// Skip center block (pumpkin's position)
		if (!isCobblestone(world, center.m_5484_(right, 1)))
			return false;
		if (!isCobblestone(world, center.m_5484_(right, 2)))
			return false;

		// Check middle-lower section (Y+0)
		if (!isCobblestone(world, center.m_6625_(1).m_5484_(left, 1)))
			return false;
		// The block directly below the center is required, making the row under it three wide.
		if (!isCobblestone(world, center.m_6625_(1)))
			return false;
		if (!isCobblestone(world, center.m_6625_(1).m_5484_(right, 1)))
			return false;

		// Check bottom middle section (Y-1)
		if (!isCobblestone(world, center.m_6625_(2).m_5484_(left, 1)))
			return false;
		// Only the left and right positions two rows down are checked; the block between them may
		// be anything and is left in place by the removal.
		if (!isCobblestone(world, center.m_6625_(2).m_5484_(right, 1)))
			return false;

		return true;
	}

	/**
	 * Clears the same 14 positions checkStructureWithDirection verifies plus the center itself; a
	 * position added to or dropped from one method must change in the other, or blocks are left
	 * behind or removed unchecked.
	 */
	private static void removeStructureWithDirection(LevelAccessor world, BlockPos center, Direction facing) {
		// Get directions based on pumpkin facing
		Direction forward = facing;
		Direction left = forward.m_122427_();
		Direction right = forward.m_122428_();

		// Remove upper section (Y+2)
		world.m_7731_(center.m_6630_(1).m_5484_(left, 2), Blocks.f_50016_.m_49966_(), 3);
		world.m_7731_(center.m_6630_(1).m_5484_(left, 1), Blocks.f_50016_.m_49966_(), 3);
		world.m_7731_(center.m_6630_(1), Blocks.f_50016_.m_49966_(), 3);
		world.m_7731_(center.m_6630_(1).m_5484_(right, 1), Blocks.f_50016_.m_49966_(), 3);
		world.m_7731_(center.m_6630_(1).m_5484_(right, 2), Blocks.f_50016_.m_49966_(), 3);

		// Remove middle-upper section (Y+1)
		world.m_7731_(center.m_5484_(left, 2), Blocks.f_50016_.m_49966_(), 3);
		world.m_7731_(center.m_5484_(left, 1), Blocks.f_50016_.m_49966_(), 3);
		// The placed center block is removed here together with the pattern.
		world.m_7731_(center, Blocks.f_50016_.m_49966_(), 3);
		world.m_7731_(center.m_5484_(right, 1), Blocks.f_50016_.m_49966_(), 3);
		world.m_7731_(center.m_5484_(right, 2), Blocks.f_50016_.m_49966_(), 3);

		// Remove middle-lower section (Y+0)
		world.m_7731_(center.m_6625_(1).m_5484_(left, 1), Blocks.f_50016_.m_49966_(), 3);
		world.m_7731_(center.m_6625_(1), Blocks.f_50016_.m_49966_(), 3);
		world.m_7731_(center.m_6625_(1).m_5484_(right, 1), Blocks.f_50016_.m_49966_(), 3);

		// Remove bottom middle section (Y-1)
		world.m_7731_(center.m_6625_(2).m_5484_(left, 1), Blocks.f_50016_.m_49966_(), 3);
		world.m_7731_(center.m_6625_(2).m_5484_(right, 1), Blocks.f_50016_.m_49966_(), 3);
	}

	/**
	 * Only the block type is compared, so any state of that block counts.
	 */
	private static boolean isCobblestone(LevelAccessor world, BlockPos pos) {
		return world.m_8055_(pos).m_60734_() == Blocks.f_50652_;
	}

	/**
	 * The entity is placed at the center block position; on a non-ServerLevel nothing is spawned,
	 * and a null result skips the rotation, which is the scaled random float (0.5 gives 180).
	 */
	private static void spawnGolem(LevelAccessor world, BlockPos center) {
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = GolemeraModEntities.STONEGOLEM.get().m_262496_(_level, center, MobSpawnType.MOB_SUMMONED);
			if (entityToSpawn != null) {
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
			}
		}
	}

	/**
	 * Particle coordinates are the integer block coordinates of the center, not offsets into the
	 * block.
	 */
	private static void playEffects(LevelAccessor world, BlockPos center) {
		double x = center.m_123341_();
		double y = center.m_123342_();
		double z = center.m_123343_();

		// Particles are sent only through a ServerLevel. The first call uses count 1 and zeros for
		// the remaining arguments; the next three use counts 20, 30 and 15 with nonzero spreads,
		// one block higher.
		if (world instanceof ServerLevel _level) {
			// Main spawn particles
			_level.m_8767_(ParticleTypes.f_123812_, x, y, z, 1, 0, 0, 0, 0);

			// Additional impressive effects
			_level.m_8767_(ParticleTypes.f_123755_, x, y + 1, z, 20, 0.5, 0.5, 0.5, 0.1);
			_level.m_8767_(ParticleTypes.f_175830_, x, y + 1, z, 30, 1, 1, 1, 0.1);
			_level.m_8767_(ParticleTypes.f_123745_, x, y + 1, z, 15, 0.5, 0.5, 0.5, 0.05);
		}
	}
}
