/*
 * Runs on server-side block placement and, when the placed block matches Blocks.f_50143_, looks
 * for a four-level pattern below it: a five-wide row at y - 1 (centered on the block the comments
 * call redstone), a five-wide row at y - 2, three blocks at y - 3 and two at y - 4. Each
 * horizontal facing is tried in turn; the first that fully matches decides which axis left and
 * right lie on. The same offsets are then rebuilt, all 15 pattern blocks and the placed block are
 * cleared, a VANGUARDGOLEM is spawned at the placed position and a sound plays.
 */
package net.mcreator.golemera.procedures;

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
public class SpawnvanguardgolemProcedure {
	@SubscribeEvent
	public static void onBlockPlace(BlockEvent.EntityPlaceEvent event) {
		// Levels for which m_5776_ reports true are skipped, so detection and removal run only for
		// the other side of the event.
		if (event.getLevel().m_5776_())
			return;
		execute(event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_());
	}

	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Center position is the pumpkin on top of the structure
		BlockPos pos = BlockPos.m_274561_(x, y, z);
		BlockState centerBlock = world.m_8055_(pos);

		// Check if the block at the given position is a carved pumpkin
		if (centerBlock.m_60734_() != Blocks.f_50143_) {
			return;
		}

		// Detect pillar orientation by checking surrounding blocks
		Direction down = Direction.DOWN;
		boolean structureValid = false;
		// Stays null unless one orientation fully matches; the removal branch depends on it.
		Direction validFacing = null;

		// Check in all four horizontal directions
		for (Direction facing : Direction.Plane.HORIZONTAL) {
			// Get left and right relative to the facing direction
			Direction left = facing.m_122427_();
			Direction right = facing.m_122428_();

			// Level 3: Redstone Level (y-1)
			BlockPos redstonePos = pos.m_5484_(down, 1);
			// This position and the other column centers below do not depend on the facing; only
			// the side offsets change per iteration.
			boolean hasRedstoneBlock = world.m_8055_(redstonePos).m_60734_() == Blocks.f_50330_;

			// L2: Netherite blocks adjacent to redstone
			BlockPos leftNetherite1 = redstonePos.m_5484_(left, 1);
			BlockPos rightNetherite1 = redstonePos.m_5484_(right, 1);
			boolean hasLeftNetherite1 = world.m_8055_(leftNetherite1).m_60734_() == Blocks.f_50721_;
			boolean hasRightNetherite1 = world.m_8055_(rightNetherite1).m_60734_() == Blocks.f_50721_;

			// L1: Iron blocks outside Netherites
			BlockPos leftIron4 = redstonePos.m_5484_(left, 2);
			BlockPos rightIron4 = redstonePos.m_5484_(right, 2);
			boolean hasLeftIron4 = world.m_8055_(leftIron4).m_60734_() == Blocks.f_50075_;
			// With the center and one and two steps to each side, the y - 1 row needs five
			// matching blocks.
			boolean hasRightIron4 = world.m_8055_(rightIron4).m_60734_() == Blocks.f_50075_;

			// Level 2: Netherite Level (y-2)
			BlockPos netheriteCenter = pos.m_5484_(down, 2);
			// The y - 2 row has the same five-wide shape, but its center must match the block the
			// comments call netherite, like its inner neighbours.
			boolean hasNetheriteCenter = world.m_8055_(netheriteCenter).m_60734_() == Blocks.f_50721_;

			// L1: Netherite blocks adjacent to center
			BlockPos leftNetherite2 = netheriteCenter.m_5484_(left, 1);
			BlockPos rightNetherite2 = netheriteCenter.m_5484_(right, 1);
			boolean hasLeftNetherite2 = world.m_8055_(leftNetherite2).m_60734_() == Blocks.f_50721_;
			boolean hasRightNetherite2 = world.m_8055_(rightNetherite2).m_60734_() == Blocks.f_50721_;

			// L1: Iron blocks outside Netherites
			BlockPos leftIron3 = netheriteCenter.m_5484_(left, 2);
			BlockPos rightIron3 = netheriteCenter.m_5484_(right, 2);
			boolean hasLeftIron3 = world.m_8055_(leftIron3).m_60734_() == Blocks.f_50075_;
			boolean hasRightIron3 = world.m_8055_(rightIron3).m_60734_() == Blocks.f_50075_;

			// Level 1: Iron Level (y-3)
			BlockPos layer2Pos = pos.m_5484_(down, 3);
			BlockPos leftIron2 = layer2Pos.m_5484_(left, 1);
			BlockPos centerIron2 = layer2Pos;
			BlockPos rightIron2 = layer2Pos.m_5484_(right, 1);
			boolean hasLeftIron2 = world.m_8055_(leftIron2).m_60734_() == Blocks.f_50075_;
			boolean hasCenterIron2 = world.m_8055_(centerIron2).m_60734_() == Blocks.f_50075_;
			boolean hasRightIron2 = world.m_8055_(rightIron2).m_60734_() == Blocks.f_50075_;

			// Level 0: Bottom Level (y-4)
			BlockPos layer1Pos = pos.m_5484_(down, 4);
			BlockPos leftIron1 = layer1Pos.m_5484_(left, 1);
			BlockPos rightIron1 = layer1Pos.m_5484_(right, 1);
			boolean hasLeftIron1 = world.m_8055_(leftIron1).m_60734_() == Blocks.f_50075_;
			boolean hasRightIron1 = world.m_8055_(rightIron1).m_60734_() == Blocks.f_50075_;

			// All 15 flags must hold: five at y - 1, five at y - 2, three at y - 3 and two at y -
			// 4. Any miss moves on to the next facing.
			boolean directionValid = hasRedstoneBlock && hasLeftNetherite1 && hasRightNetherite1 && hasLeftIron4 && hasRightIron4 && hasNetheriteCenter && hasLeftNetherite2 && hasRightNetherite2
					&& hasLeftIron3 && hasRightIron3 && hasLeftIron2 && hasCenterIron2 && hasRightIron2 && hasLeftIron1 && hasRightIron1;

			if (directionValid) {
				structureValid = true;
				validFacing = facing;
				// Stops at the first matching facing, so a later facing never overrides it.
				break;
			}
		}

		if (structureValid && validFacing != null) {
			// Get the directions again for the valid pillar orientation
			Direction left = validFacing.m_122427_();
			Direction right = validFacing.m_122428_();

			// Calculate all relative positions based on the found facing direction
			BlockPos redstonePos = pos.m_5484_(down, 1);
			BlockPos netheriteCenter = pos.m_5484_(down, 2);
			BlockPos layer2Pos = pos.m_5484_(down, 3);
			BlockPos layer1Pos = pos.m_5484_(down, 4);

			// Redstone level (y-1)
			BlockPos leftNetherite1 = redstonePos.m_5484_(left, 1);
			BlockPos rightNetherite1 = redstonePos.m_5484_(right, 1);
			BlockPos leftIron4 = redstonePos.m_5484_(left, 2);
			BlockPos rightIron4 = redstonePos.m_5484_(right, 2);

			// Level 2 (y-2)
			BlockPos leftNetherite2 = netheriteCenter.m_5484_(left, 1);
			BlockPos rightNetherite2 = netheriteCenter.m_5484_(right, 1);
			BlockPos leftIron3 = netheriteCenter.m_5484_(left, 2);
			BlockPos rightIron3 = netheriteCenter.m_5484_(right, 2);

			// Level 1 (y-3)
			BlockPos leftIron2 = layer2Pos.m_5484_(left, 1);
			BlockPos centerIron2 = layer2Pos;
			BlockPos rightIron2 = layer2Pos.m_5484_(right, 1);

			// Level 0 (y-4)
			BlockPos leftIron1 = layer1Pos.m_5484_(left, 1);
			BlockPos rightIron1 = layer1Pos.m_5484_(right, 1);

			// Clearing runs from the bottom level up, each write with flag value 3, and the placed
			// block is cleared last.
			world.m_7731_(leftIron1, Blocks.f_50016_.m_49966_(), 3);
			world.m_7731_(rightIron1, Blocks.f_50016_.m_49966_(), 3);

			world.m_7731_(leftIron2, Blocks.f_50016_.m_49966_(), 3);
			world.m_7731_(centerIron2, Blocks.f_50016_.m_49966_(), 3);
			world.m_7731_(rightIron2, Blocks.f_50016_.m_49966_(), 3);

			world.m_7731_(leftIron3, Blocks.f_50016_.m_49966_(), 3);
			world.m_7731_(rightIron3, Blocks.f_50016_.m_49966_(), 3);

			world.m_7731_(leftNetherite2, Blocks.f_50016_.m_49966_(), 3);
			world.m_7731_(netheriteCenter, Blocks.f_50016_.m_49966_(), 3);
			world.m_7731_(rightNetherite2, Blocks.f_50016_.m_49966_(), 3);

			world.m_7731_(leftIron4, Blocks.f_50016_.m_49966_(), 3);
			world.m_7731_(leftNetherite1, Blocks.f_50016_.m_49966_(), 3);
			world.m_7731_(redstonePos, Blocks.f_50016_.m_49966_(), 3);
			world.m_7731_(rightNetherite1, Blocks.f_50016_.m_49966_(), 3);
			world.m_7731_(rightIron4, Blocks.f_50016_.m_49966_(), 3);

			world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);

			// Spawn the golem
			if (world instanceof ServerLevel _level) {
				// The golem is created at the placed block's position only on a ServerLevel; a
				// non-null result gets a random rotation, the random float scaled by 360F.
				Entity entityToSpawn = GolemeraModEntities.VANGUARDGOLEM.get().m_262496_(_level, pos, MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// BlockPos.m_274561_(x, y, z) here is the same position as pos. Both branches
					// play the same registry sound with the arguments 100 and 1.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone.break")), SoundSource.NEUTRAL, 100, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone.break")), SoundSource.NEUTRAL, 100, 1, false);
				}
			}
		}
	}
}
