/*
 * Runs on server-side block placement and, when the placed block matches Blocks.f_50143_, checks
 * for a fixed arrangement under it: one block type directly below, another two below, and the two
 * types the comments call diamond and netherite on horizontal neighbours one level down. When
 * every part is present, these blocks are overwritten with the default state of Blocks.f_50016_, a
 * SPECTRITEGOLEM is spawned at the placed position with a random rotation, and a sound plays.
 * onBlockPlace only forwards the event position, so execute can also be called directly with
 * coordinates.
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
public class SpawnspectritegolemProcedure {
	@SubscribeEvent
	public static void onBlockPlace(BlockEvent.EntityPlaceEvent event) {
		// Levels for which m_5776_ reports true are skipped, so the check, block removal and spawn
		// run only for the other side of the event.
		if (event.getLevel().m_5776_())
			return;
		// Integer block coordinates are widened to doubles here, and execute turns them back into
		// a BlockPos with BlockPos.m_274561_, so whole-number inputs map to the same block.
		execute(event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_());
	}

	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Check for center pumpkin first
		BlockState centerBlock = world.m_8055_(BlockPos.m_274561_(x, y, z));
		// Any other placed block exits after a single block-state lookup and leaves the world
		// untouched.
		if (centerBlock.m_60734_() != Blocks.f_50143_) {
			return; // No pumpkin at center, exit early
		}

		// Initialize detection variables
		boolean hasEmeraldCenter = false;
		boolean hasGoldBelow = false;
		boolean hasDiamondLeft = false;
		boolean hasNetheriteRight = false;
		// Stays null unless a matching neighbour is seen; if two neighbours match, the one later
		// in Direction.values() order overwrites this.
		Direction diamondDir = null;
		Direction netheriteDir = null;

		// Check center block below pumpkin
		BlockPos emeraldPos = BlockPos.m_274561_(x, y - 1, z);
		hasEmeraldCenter = world.m_8055_(emeraldPos).m_60734_() == Blocks.f_50268_;

		// Check block below center
		BlockPos goldPos = BlockPos.m_274561_(x, y - 2, z);
		hasGoldBelow = world.m_8055_(goldPos).m_60734_() == Blocks.f_50074_;

		// Check surrounding positions
		for (Direction dir : Direction.values()) {
			if (dir == Direction.UP || dir == Direction.DOWN)
				continue; // Skip vertical directions

			// Only the X and Z steps of the direction are used, one level down; for a direction
			// whose X step is 1 and Z step is 0, the neighbour is (x + 1, y - 1, z).
			BlockPos neighborPos = BlockPos.m_274561_(x + dir.m_122429_(), y - 1, z + dir.m_122431_());
			BlockState neighborState = world.m_8055_(neighborPos);

			// Check for diamond block
			if (neighborState.m_60734_() == Blocks.f_50090_) {
				hasDiamondLeft = true;
				diamondDir = dir;
			}
			// Check for netherite block
			if (neighborState.m_60734_() == Blocks.f_50721_) {
				hasNetheriteRight = true;
				netheriteDir = dir;
			}
		}

		// Validate that diamond and netherite are on different sides
		boolean validDirections = hasDiamondLeft && hasNetheriteRight && (diamondDir != netheriteDir);

		// The two neighbours only need different directions, not opposite ones, so diamond on one
		// side and netherite on an adjacent side (at right angles) also passes.
		if (hasEmeraldCenter && hasGoldBelow && validDirections) {
			// Replace blocks with air
			world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50016_.m_49966_(), 3); // Center pumpkin
			world.m_7731_(emeraldPos, Blocks.f_50016_.m_49966_(), 3); // Emerald block
			world.m_7731_(goldPos, Blocks.f_50016_.m_49966_(), 3); // Gold block

			// Replace diamond and netherite blocks if found
			if (diamondDir != null) {
				BlockPos diamondPos = BlockPos.m_274561_(x + diamondDir.m_122429_(), y - 1, z + diamondDir.m_122431_());
				world.m_7731_(diamondPos, Blocks.f_50016_.m_49966_(), 3);
			}
			if (netheriteDir != null) {
				BlockPos netheritePos = BlockPos.m_274561_(x + netheriteDir.m_122429_(), y - 1, z + netheriteDir.m_122431_());
				world.m_7731_(netheritePos, Blocks.f_50016_.m_49966_(), 3);
			}

			// The entity is created only on a ServerLevel; with any other LevelAccessor the blocks
			// are still cleared but nothing spawns.
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = GolemeraModEntities.SPECTRITEGOLEM.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					// The random float is scaled by 360F to set the new entity's rotation; 0.25
					// gives 90.
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				}
			}
			if (world instanceof Level _level) {
				// Both branches play the same registry sound with the arguments 100 and 1; the
				// first passes a null entity and a BlockPos, the second raw coordinates and false.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone.break")), SoundSource.NEUTRAL, 100, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone.break")), SoundSource.NEUTRAL, 100, 1, false);
				}
			}
		}
	}
}
