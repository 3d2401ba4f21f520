/*
 * Watches entity block placements and turns a small upright pattern into a gargoyle. onBlockPlace
 * passes the placed position to execute, which treats it as the top of the pattern:
 * Blocks.f_50143_ there, Blocks.f_50090_ one and two below, and Blocks.f_50074_ in two horizontal
 * neighbours of the block one below. On a match, execute sets the top, both column blocks and the
 * two recorded sides to the Blocks.f_50016_ default state. It then spawns a GargoyleEntity at the
 * top with variant 3 and plays a sound there.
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
public class SpawngargoylegoldenProcedure {
	/**
	 * Fires for every entity placement, so the pattern is recognised only when the last block
	 * placed is the top one at event.getPos().
	 */
	@SubscribeEvent
	public static void onBlockPlace(BlockEvent.EntityPlaceEvent event) {
		// When m_5776_ reports true for the event's level, the whole check is skipped.
		if (event.getLevel().m_5776_())
			return;
		execute(event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_());
	}

	/**
	 * Every position is rebuilt from the double coordinates with BlockPos.m_274561_, so callers
	 * can pass the placed block's integer coordinates directly; input that does not match returns
	 * without changing the world.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		BlockState centerBlock = world.m_8055_(BlockPos.m_274561_(x, y, z));
		
		// Cheapest test first: a position not holding Blocks.f_50143_ leaves before the other
		// positions are read.
		if (centerBlock.m_60734_() != Blocks.f_50143_) {
			return;
		}

		boolean hasDiamondCenter = false;
		boolean hasDiamondBelow = false;
		boolean hasGoldLeft = false;
		boolean hasGoldRight = false;
		Direction leftDir = null;
		Direction rightDir = null;

		// Check for diamond blocks
		BlockPos centerPos = BlockPos.m_274561_(x, y - 1, z);
		hasDiamondCenter = world.m_8055_(centerPos).m_60734_() == Blocks.f_50090_;
		
		BlockPos belowPos = BlockPos.m_274561_(x, y - 2, z);
		hasDiamondBelow = world.m_8055_(belowPos).m_60734_() == Blocks.f_50090_;

		// Check for gold blocks in horizontal directions
		for (Direction dir : Direction.values()) {
			if (dir == Direction.UP || dir == Direction.DOWN) continue;
			
			// Each side is the column block one below the top, shifted by the direction's
			// m_122429_ on x and m_122431_ on z.
			BlockPos neighborPos = BlockPos.m_274561_(x + dir.m_122429_(), y - 1, z + dir.m_122431_());
			BlockState neighborState = world.m_8055_(neighborPos);
			
			if (neighborState.m_60734_() == Blocks.f_50074_) {
				// The first match in Direction.values() order becomes leftDir and the second
				// becomes rightDir; a third or fourth match is ignored and later left in place.
				// The two need not face each other, so two sides at right angles also count.
				if (leftDir == null) {
					hasGoldLeft = true;
					leftDir = dir;
				} else if (rightDir == null && dir != leftDir) {
					hasGoldRight = true;
					rightDir = dir;
				}
			}
		}

		// With zero or one matching neighbour, rightDir stays null and this is false.
		boolean validDirections = hasGoldLeft && hasGoldRight && leftDir != rightDir;

		// All three tests must hold; for example, Blocks.f_50090_ only at y - 1 fails
		// hasDiamondBelow and the pattern stays untouched.
		if (hasDiamondCenter && hasDiamondBelow && validDirections) {
			// Clear all structure blocks
			world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50016_.m_49966_(), 3);
			world.m_7731_(centerPos, Blocks.f_50016_.m_49966_(), 3);
			world.m_7731_(belowPos, Blocks.f_50016_.m_49966_(), 3);
			
			if (leftDir != null) {
				BlockPos leftPos = BlockPos.m_274561_(x + leftDir.m_122429_(), y - 1, z + leftDir.m_122431_());
				world.m_7731_(leftPos, Blocks.f_50016_.m_49966_(), 3);
			}
			if (rightDir != null) {
				BlockPos rightPos = BlockPos.m_274561_(x + rightDir.m_122429_(), y - 1, z + rightDir.m_122431_());
				world.m_7731_(rightPos, Blocks.f_50016_.m_49966_(), 3);
			}

			// Spawn the special gargoyle
			if (world instanceof ServerLevel serverLevel) {
				// The top position was just reset above, so the gargoyle is created there with
				// MobSpawnType.MOB_SUMMONED; the call may return null, hence the check.
				Entity entityToSpawn = GolemeraModEntities.GARGOYLE.get().m_262496_(
					serverLevel,
					BlockPos.m_274561_(x, y, z),
					MobSpawnType.MOB_SUMMONED
				);
				if (entityToSpawn != null) {
					// Yaw is the level's random value scaled by 360F; the cast relies on GARGOYLE
					// producing GargoyleEntity, and 3 is this pattern's variant.
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					((GargoyleEntity)entityToSpawn).setVariant(3);
				}
			}

			// Play spawn sound
			if (world instanceof Level level) {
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
