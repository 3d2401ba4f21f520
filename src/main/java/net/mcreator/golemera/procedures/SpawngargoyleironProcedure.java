/*
 * Watches entity block placements and replaces a matching upright pattern with a gargoyle of
 * variant 4. The placed position must hold Blocks.f_50143_, with Blocks.f_50074_ one below it,
 * Blocks.f_50330_ two below, and Blocks.f_50075_ in two horizontal neighbours of the
 * Blocks.f_50074_ block. onBlockPlace hands the position to execute, which checks the column
 * first, then scans the sides. When every part matches, it resets the five recorded positions to
 * the Blocks.f_50016_ default state, spawns the gargoyle at the top and plays a sound.
 */
package net.mcreator.golemera.procedures;

import net.mcreator.golemera.entity.GargoyleEntity;
import net.mcreator.golemera.init.GolemeraModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class SpawngargoyleironProcedure {
	/**
	 * Runs on each entity placement, so the spawn happens only when the top block at
	 * event.getPos() is the piece placed last.
	 */
	@SubscribeEvent
	public static void onBlockPlace(BlockEvent.EntityPlaceEvent event) {
		// A level whose m_5776_ is true never reaches execute from here.
		if (event.getLevel().m_5776_())
			return;
		execute(event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_());
	}

	/**
	 * Rebuilds each position from doubles with BlockPos.m_274561_ and returns silently on any
	 * mismatch, leaving the world as it was.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		BlockState centerBlock = world.m_8055_(BlockPos.m_274561_(x, y, z));
		
		// Rejects most placements at once, before the column or the sides are read.
		if (centerBlock.m_60734_() != Blocks.f_50143_) {
			return;
		}

		boolean hasGoldCenter = false;
		boolean hasRedstoneBelow = false;
		boolean hasIronLeft = false;
		boolean hasIronRight = false;
		Direction leftDir = null;
		Direction rightDir = null;

		// Check for gold block (upper center)
		BlockPos centerPos = BlockPos.m_274561_(x, y - 1, z);
		hasGoldCenter = world.m_8055_(centerPos).m_60734_() == Blocks.f_50074_;
		
		// Check for redstone block below
		BlockPos redstonePos = BlockPos.m_274561_(x, y - 2, z);
		hasRedstoneBelow = world.m_8055_(redstonePos).m_60734_() == Blocks.f_50330_;

		// Check for iron blocks in horizontal directions
		for (Direction dir : Direction.values()) {
			if (dir == Direction.UP || dir == Direction.DOWN) continue;
			
			// Scans the four horizontal neighbours of the y - 1 block, offset by m_122429_ on x
			// and m_122431_ on z.
			BlockPos neighborPos = BlockPos.m_274561_(x + dir.m_122429_(), y - 1, z + dir.m_122431_());
			BlockState neighborState = world.m_8055_(neighborPos);
			
			// Only the first two matches in Direction.values() order are kept, as leftDir and
			// rightDir; any further Blocks.f_50075_ neighbour is neither required nor cleared.
			// Adjacent sides qualify just like opposite ones.
			if (neighborState.m_60734_() == Blocks.f_50075_) {
				if (leftDir == null) {
					hasIronLeft = true;
					leftDir = dir;
				} else if (rightDir == null && dir != leftDir) {
					hasIronRight = true;
					rightDir = dir;
				}
			}
		}

		// Holds only when two matches were recorded; a single matching side leaves rightDir null
		// and this false.
		boolean validDirections = hasIronLeft && hasIronRight && leftDir != rightDir;

		// Example: Blocks.f_50074_ at y - 1 and Blocks.f_50330_ at y - 2 with only one side match
		// still fails here, so nothing is cleared.
		if (hasGoldCenter && hasRedstoneBelow && validDirections) {
			// Clear all structure blocks
			world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50016_.m_49966_(), 3);
			world.m_7731_(centerPos, Blocks.f_50016_.m_49966_(), 3); // Clear gold block
			world.m_7731_(redstonePos, Blocks.f_50016_.m_49966_(), 3); // Clear redstone block
			
			if (leftDir != null) {
				// Recomputes the same offset used in the scan, so exactly the recorded side block
				// is removed.
				BlockPos leftPos = BlockPos.m_274561_(x + leftDir.m_122429_(), y - 1, z + leftDir.m_122431_());
				world.m_7731_(leftPos, Blocks.f_50016_.m_49966_(), 3);
			}
			if (rightDir != null) {
				BlockPos rightPos = BlockPos.m_274561_(x + rightDir.m_122429_(), y - 1, z + rightDir.m_122431_());
				world.m_7731_(rightPos, Blocks.f_50016_.m_49966_(), 3);
			}

			// Spawn the special gargoyle
			if (world instanceof ServerLevel serverLevel) {
				// Spawning comes after clearing, so the gargoyle appears at the top position after
				// it has been reset; a null result skips the yaw and variant.
				Entity entityToSpawn = GolemeraModEntities.GARGOYLE.get().m_262496_(
					serverLevel,
					BlockPos.m_274561_(x, y, z),
					MobSpawnType.MOB_SUMMONED
				);
				if (entityToSpawn != null) {
					// Random yaw is the level's random value times 360F; the cast assumes GARGOYLE
					// yields GargoyleEntity, and 4 is this pattern's variant.
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					((GargoyleEntity)entityToSpawn).setVariant(4);
				}
			}

			// Play spawn sound
			if (world instanceof Level level) {
				// Only a Level gets the sound; the namespace-less ResourceLocation falls into the
				// minecraft namespace.
				if (!level.m_5776_()) {
					level.m_5594_(null, BlockPos.m_274561_(x, y, z), 
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone.break")), 
						SoundSource.NEUTRAL, 100, 1.0F);
				} else {
					level.m_7785_(x, y, z, 
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone.break")), 
						SoundSource.NEUTRAL, 100, 1.0F, false);
				}
			}
		}
	}
}
