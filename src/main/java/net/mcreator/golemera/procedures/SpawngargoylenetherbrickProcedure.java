/*
 * Watches entity block placements and converts one upright pattern into a gargoyle with variant 5.
 * The pattern uses the same column as the iron handler: Blocks.f_50143_ on top, Blocks.f_50074_
 * below it and Blocks.f_50330_ below that. The sides, though, must be Blocks.f_50197_ in two of
 * the four horizontal neighbours of the middle block. onBlockPlace forwards the placed position,
 * and execute checks the pattern, resets its recorded positions to the Blocks.f_50016_ default
 * state, spawns the entity at the top and plays a sound.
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
public class SpawngargoylenetherbrickProcedure {
	/**
	 * Because each placement triggers this, completing the pattern by placing a side or column
	 * block does nothing; the top must come last.
	 */
	@SubscribeEvent
	public static void onBlockPlace(BlockEvent.EntityPlaceEvent event) {
		// The event is ignored whenever its level's m_5776_ is true.
		if (event.getLevel().m_5776_())
			return;
		execute(event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_());
	}

	/**
	 * Takes double coordinates and rounds them through BlockPos.m_274561_ for each lookup; any
	 * missing piece makes it return without side effects.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		BlockState centerBlock = world.m_8055_(BlockPos.m_274561_(x, y, z));
		
		// If the placed position does not hold Blocks.f_50143_, no other block is examined.
		if (centerBlock.m_60734_() != Blocks.f_50143_) {
			return;
		}

		boolean hasGoldCenter = false;
		boolean hasRedstoneBelow = false;
		boolean hasNetherBrickLeft = false;
		boolean hasNetherBrickRight = false;
		Direction leftDir = null;
		Direction rightDir = null;

		// Check for gold block (upper center)
		BlockPos centerPos = BlockPos.m_274561_(x, y - 1, z);
		hasGoldCenter = world.m_8055_(centerPos).m_60734_() == Blocks.f_50074_;
		
		// Check for redstone block below
		BlockPos redstonePos = BlockPos.m_274561_(x, y - 2, z);
		hasRedstoneBelow = world.m_8055_(redstonePos).m_60734_() == Blocks.f_50330_;

		// Check for nether bricks in horizontal directions
		for (Direction dir : Direction.values()) {
			if (dir == Direction.UP || dir == Direction.DOWN) continue;
			
			// Each candidate sits at y - 1, shifted by the direction's m_122429_ on x and
			// m_122431_ on z.
			BlockPos neighborPos = BlockPos.m_274561_(x + dir.m_122429_(), y - 1, z + dir.m_122431_());
			BlockState neighborState = world.m_8055_(neighborPos);
			
			// leftDir takes the first Blocks.f_50197_ match in Direction.values() order and
			// rightDir the second. For example, with three matching sides, the third stays in the
			// world after the spawn. Two sides at right angles satisfy the check as well as
			// opposite ones.
			if (neighborState.m_60734_() == Blocks.f_50197_) {
				if (leftDir == null) {
					hasNetherBrickLeft = true;
					leftDir = dir;
				} else if (rightDir == null && dir != leftDir) {
					hasNetherBrickRight = true;
					rightDir = dir;
				}
			}
		}

		// False unless both directions were filled; fewer than two matching sides leave rightDir
		// null.
		boolean validDirections = hasNetherBrickLeft && hasNetherBrickRight && leftDir != rightDir;

		// Every condition is required; for example, Blocks.f_50197_ on both sides but no
		// Blocks.f_50330_ at y - 2 leaves the whole pattern untouched.
		if (hasGoldCenter && hasRedstoneBelow && validDirections) {
			// Clear all structure blocks
			world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50016_.m_49966_(), 3);
			world.m_7731_(centerPos, Blocks.f_50016_.m_49966_(), 3); // Clear gold block
			world.m_7731_(redstonePos, Blocks.f_50016_.m_49966_(), 3); // Clear redstone block
			
			if (leftDir != null) {
				// Uses the same offset as the scan, so the exact side block found earlier is the
				// one reset.
				BlockPos leftPos = BlockPos.m_274561_(x + leftDir.m_122429_(), y - 1, z + leftDir.m_122431_());
				world.m_7731_(leftPos, Blocks.f_50016_.m_49966_(), 3);
			}
			if (rightDir != null) {
				BlockPos rightPos = BlockPos.m_274561_(x + rightDir.m_122429_(), y - 1, z + rightDir.m_122431_());
				world.m_7731_(rightPos, Blocks.f_50016_.m_49966_(), 3);
			}

			// Spawn the special gargoyle
			if (world instanceof ServerLevel serverLevel) {
				// Entity creation follows the clearing, placing the gargoyle at the freshly reset
				// top position with MobSpawnType.MOB_SUMMONED; a null return skips the setup
				// below.
				Entity entityToSpawn = GolemeraModEntities.GARGOYLE.get().m_262496_(
					serverLevel,
					BlockPos.m_274561_(x, y, z),
					MobSpawnType.MOB_SUMMONED
				);
				if (entityToSpawn != null) {
					// Random yaw is scaled by 360F; the GargoyleEntity cast depends on GARGOYLE
					// producing that class, and 5 is this pattern's variant.
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					((GargoyleEntity)entityToSpawn).setVariant(5);
				}
			}

			// Play spawn sound
			if (world instanceof Level level) {
				// m_5594_ with a null first argument is used when m_5776_ is false; otherwise
				// m_7785_ plays at the raw double coordinates.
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
