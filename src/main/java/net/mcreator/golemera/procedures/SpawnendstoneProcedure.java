/*
 * Spawns a gargoyle with variant 6 when a placed pumpkin sits on a gold block. The gold block
 * needs a redstone block under it and end stone on at least two of its four horizontal sides.
 * execute reads the blocks below the placed position and scans the horizontal directions for end
 * stone. On a match it clears the pumpkin, the gold, the redstone and the two recorded end stones,
 * then spawns the gargoyle and plays a stone-break sound. Only the first two end stone sides found
 * are stored and removed.
 */
package net.mcreator.golemera.procedures;

import net.mcreator.golemera.entity.GargoyleEntity;
import net.mcreator.golemera.init.GolemeraModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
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
public class SpawnendstoneProcedure {
	@SubscribeEvent
	public static void onBlockPlace(BlockEvent.EntityPlaceEvent event) {
		if (event.getLevel().m_5776_()) return;
		execute(event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_());
	}

	public static void execute(LevelAccessor world, double x, double y, double z) {
		BlockState centerBlock = world.m_8055_(BlockPos.m_274561_(x, y, z));

		// Positions that do not hold the pumpkin end the check before any block below is read.
		if (centerBlock.m_60734_() != Blocks.f_50143_) return;

		boolean hasGoldCenter = false;
		boolean hasRedstoneBelow = false;
		boolean hasEndstoneLeft = false;
		boolean hasEndstoneRight = false;
		Direction leftDir = null;
		Direction rightDir = null;

		// Check if block below pumpkin is gold_block
		BlockPos centerPos = BlockPos.m_274561_(x, y - 1, z);
		hasGoldCenter = world.m_8055_(centerPos).m_60734_() == Blocks.f_50074_;

		// Check if redstone_block is 2 blocks below pumpkin
		BlockPos redstonePos = BlockPos.m_274561_(x, y - 2, z);
		hasRedstoneBelow = world.m_8055_(redstonePos).m_60734_() == Blocks.f_50330_;

		// Check all 4 directions for endstone blocks (horizontal only)
		Direction[] directions = Direction.values();
		// Direction.values() also yields UP and DOWN, which are skipped, so the four sides are
		// scanned in enum order. With end stone on north, west and east, north and west are
		// recorded and the east block stays in place after the spawn.
		for (Direction dir : directions) {
			// Skip UP and DOWN
			if (dir == Direction.UP || dir == Direction.DOWN) continue;

			// The neighbour lies at the gold block's height, offset by the direction's x and z
			// step values.
			BlockPos neighborPos = BlockPos.m_274561_(x + dir.m_122429_(), y - 1, z + dir.m_122431_());
			BlockState neighborState = world.m_8055_(neighborPos);
			if (neighborState.m_60734_() == Blocks.f_50259_) {
				if (leftDir == null) {
					// First endstone found - store as first
					hasEndstoneLeft = true;
					leftDir = dir;
				} else if (rightDir == null && dir != leftDir) {
					// Second endstone found on a different side
					hasEndstoneRight = true;
					rightDir = dir;
				}
			}
		}

		// Verify two endstones were found on different sides
		boolean validDirections = hasEndstoneLeft && hasEndstoneRight && (leftDir != rightDir);

		// The two end stones need not be opposite: adjacent sides such as north and east pass as
		// well, since each direction is visited once and any second match is stored.
		if (hasGoldCenter && hasRedstoneBelow && validDirections) {
			// Remove structure
			world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50016_.m_49966_(), 3);
			world.m_7731_(centerPos, Blocks.f_50016_.m_49966_(), 3);
			world.m_7731_(redstonePos, Blocks.f_50016_.m_49966_(), 3);
			if (leftDir != null) {
				BlockPos leftPos = BlockPos.m_274561_(x + leftDir.m_122429_(), y - 1, z + leftDir.m_122431_());
				world.m_7731_(leftPos, Blocks.f_50016_.m_49966_(), 3);
			}
			if (rightDir != null) {
				BlockPos rightPos = BlockPos.m_274561_(x + rightDir.m_122429_(), y - 1, z + rightDir.m_122431_());
				world.m_7731_(rightPos, Blocks.f_50016_.m_49966_(), 3);
			}

			// Spawn gargoyle with variant 6
			if (world instanceof ServerLevel serverLevel) {
				// The gargoyle stands at the pumpkin's position, which the removal above has just
				// cleared.
				Entity entityToSpawn = GolemeraModEntities.GARGOYLE.get().m_262496_(serverLevel, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					// After a random yaw, the spawned entity is cast to GargoyleEntity to set
					// variant 6.
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					((GargoyleEntity) entityToSpawn).setVariant(6);
				}
			}

			// Play sound for everyone
			if (world instanceof Level level) {
				if (!level.m_5776_()) {
					// On a server level the sound is played with no source player, at volume 100
					// and pitch 1.
					level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone.break")),
							SoundSource.NEUTRAL, 100.0f, 1.0f);
				} else {
					// onBlockPlace returns when m_5776_ is true, the same test that leads here, so
					// this branch is reached only through a direct call to execute.
					level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone.break")),
							SoundSource.NEUTRAL, 100.0f, 1.0f, false);
				}
			}
		}
	}
}
