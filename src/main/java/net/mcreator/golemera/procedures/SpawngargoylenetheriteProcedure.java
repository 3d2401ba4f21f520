/*
 * Watches entity block placements and, when the placed block tops a matching pattern, replaces the
 * pattern with a gargoyle of variant 7. Like the golden handler, it needs Blocks.f_50143_ on top
 * and Blocks.f_50090_ at y - 1 and y - 2. Its side blocks are Blocks.f_50721_, in two horizontal
 * neighbours of the y - 1 block. onBlockPlace forwards the position to execute, which validates,
 * resets the recorded positions to the Blocks.f_50016_ default state, spawns and plays a sound, in
 * that order.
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
public class SpawngargoylenetheriteProcedure {
	/**
	 * Invoked for every entity placement; only the placement of the top block can complete the
	 * pattern.
	 */
	@SubscribeEvent
	public static void onBlockPlace(BlockEvent.EntityPlaceEvent event) {
		// Nothing runs for a level whose m_5776_ returns true.
		if (event.getLevel().m_5776_())
			return;
		execute(event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_());
	}

	/**
	 * Each position is rebuilt from doubles through BlockPos.m_274561_; returns quietly whenever
	 * any required block is absent.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		BlockState centerBlock = world.m_8055_(BlockPos.m_274561_(x, y, z));
		
		// A quick rejection that keeps ordinary placements from reading five more positions.
		if (centerBlock.m_60734_() != Blocks.f_50143_) {
			return;
		}

		boolean hasDiamondCenter = false;
		boolean hasDiamondBelow = false;
		boolean hasNetheriteLeft = false;
		boolean hasNetheriteRight = false;
		Direction leftDir = null;
		Direction rightDir = null;

		// Check for diamond blocks
		BlockPos centerPos = BlockPos.m_274561_(x, y - 1, z);
		hasDiamondCenter = world.m_8055_(centerPos).m_60734_() == Blocks.f_50090_;
		
		BlockPos belowPos = BlockPos.m_274561_(x, y - 2, z);
		hasDiamondBelow = world.m_8055_(belowPos).m_60734_() == Blocks.f_50090_;

		// Check for netherite blocks in horizontal directions
		for (Direction dir : Direction.values()) {
			if (dir == Direction.UP || dir == Direction.DOWN) continue;
			
			// Candidate sides sit at y - 1, offset by the direction's m_122429_ on x and m_122431_
			// on z.
			BlockPos neighborPos = BlockPos.m_274561_(x + dir.m_122429_(), y - 1, z + dir.m_122431_());
			BlockState neighborState = world.m_8055_(neighborPos);
			
			// The first Blocks.f_50721_ match in Direction.values() order is stored as leftDir and
			// the second as rightDir; later matches are ignored and remain after the spawn. Two
			// sides at right angles pass just as opposite ones do.
			if (neighborState.m_60734_() == Blocks.f_50721_) {
				if (leftDir == null) {
					hasNetheriteLeft = true;
					leftDir = dir;
				} else if (rightDir == null && dir != leftDir) {
					hasNetheriteRight = true;
					rightDir = dir;
				}
			}
		}

		// True only once both directions are set; one or zero matching sides keep it false.
		boolean validDirections = hasNetheriteLeft && hasNetheriteRight && leftDir != rightDir;

		// For example, Blocks.f_50090_ at y - 1 and y - 2 with only one Blocks.f_50721_ side fails
		// here and changes nothing.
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
				// Spawning happens after the top position has been reset; the result may be null,
				// so the yaw and variant are set only when it exists.
				Entity entityToSpawn = GolemeraModEntities.GARGOYLE.get().m_262496_(
					serverLevel,
					BlockPos.m_274561_(x, y, z),
					MobSpawnType.MOB_SUMMONED
				);
				if (entityToSpawn != null) {
					// The yaw is the level's random value times 360F; the cast assumes GARGOYLE
					// produces GargoyleEntity, and 7 is this pattern's variant.
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					((GargoyleEntity)entityToSpawn).setVariant(7);
				}
			}

			// Play spawn sound
			if (world instanceof Level level) {
				// The bare "block.stone.break" ResourceLocation resolves in the minecraft
				// namespace; m_5594_ is used when m_5776_ is false, otherwise m_7785_.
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
