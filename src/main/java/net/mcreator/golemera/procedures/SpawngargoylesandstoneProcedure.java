/*
 * Builds a gargoyle from a sandstone-style shape when a block is placed on it. onBlockPlace hands
 * the placed position to execute. execute requires Blocks.f_50143_ there, Blocks.f_50062_ directly
 * below, Blocks.f_50330_ two below, and Blocks.f_50062_ again on two horizontal sides of the first
 * block below. On a full match the five positions are cleared, a GARGOYLE is created at the placed
 * spot with variant 1, and a stone-break sound is played.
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

/**
 * With this annotation Forge subscribes onBlockPlace to the event bus, so it fires on every block
 * an entity places.
 */
@Mod.EventBusSubscriber
public class SpawngargoylesandstoneProcedure {
	@SubscribeEvent
	public static void onBlockPlace(BlockEvent.EntityPlaceEvent event) {
		// execute never runs here for levels whose m_5776_ is true, so later in execute only the
		// m_5594_ sound branch is taken for these calls.
		if (event.getLevel().m_5776_())
			return;
		execute(event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_());
	}

	public static void execute(LevelAccessor world, double x, double y, double z) {
		BlockState centralBlock = world.m_8055_(BlockPos.m_274561_(x, y, z));
		// Only a placement of Blocks.f_50143_ can complete the shape; everything else returns
		// without reading neighbours.
		if (centralBlock.m_60734_() != Blocks.f_50143_)
			return;
		
		// Check for required blocks: 1 sandstone in center, 1 redstone below, 2 sandstone
		boolean centralSandstone = false;
		boolean redstoneBelow = false;
		boolean side1Sandstone = false;
		boolean side2Sandstone = false;
		Direction side1Dir = null;
		// These two fields record which horizontal neighbours matched, so the clearing step can
		// rebuild their positions from the same offsets.
		Direction side2Dir = null;
		
		// Check center sandstone
		BlockPos centerPos = BlockPos.m_274561_(x, y - 1, z);
		centralSandstone = world.m_8055_(centerPos).m_60734_() == Blocks.f_50062_;
		
		// Check redstone below
		BlockPos belowPos = BlockPos.m_274561_(x, y - 2, z);
		redstoneBelow = world.m_8055_(belowPos).m_60734_() == Blocks.f_50330_;
		
		// Check for sandstone beside the center block
		Direction[] directions = Direction.values();
		for (Direction dir : directions) {
			// UP and DOWN are dropped, leaving the four horizontal directions whose x and z steps
			// are added at height y - 1.
			if (dir == Direction.UP || dir == Direction.DOWN) // Skip vertical directions
				continue;
				
			BlockPos sidePos = BlockPos.m_274561_(x + dir.m_122429_(), y - 1, z + dir.m_122431_());
			BlockState sideBlock = world.m_8055_(sidePos);
			
			// The sides use the same block as the centre check; the centre itself is never counted
			// because every side position is shifted horizontally.
			if (sideBlock.m_60734_() == Blocks.f_50062_) {
				// Matches fill side1Dir, then side2Dir, in enum order. For example, WEST and EAST
				// both matching give side1Dir WEST and side2Dir EAST, and any further match is not
				// recorded or removed.
				if (side1Dir == null) {
					side1Sandstone = true;
					side1Dir = dir;
				} else if (side2Dir == null && dir != side1Dir) {
					side2Sandstone = true;
					side2Dir = dir;
				}
			}
		}
		
		// Verify sandstone was found on two different sides
		boolean correctSandstonePlacement = side1Sandstone && side2Sandstone && side1Dir != side2Dir;
		
		// A missing block below, a wrong centre, or fewer than two matching sides ends the method
		// with the world unchanged.
		if (centralSandstone && redstoneBelow && correctSandstonePlacement) {
			// Replace blocks with air
			world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50016_.m_49966_(), 3);
			world.m_7731_(centerPos, Blocks.f_50016_.m_49966_(), 3);
			world.m_7731_(belowPos, Blocks.f_50016_.m_49966_(), 3);
			if (side1Dir != null) {
				BlockPos side1Pos = BlockPos.m_274561_(x + side1Dir.m_122429_(), y - 1, z + side1Dir.m_122431_());
				world.m_7731_(side1Pos, Blocks.f_50016_.m_49966_(), 3);
			}
			if (side2Dir != null) {
				BlockPos side2Pos = BlockPos.m_274561_(x + side2Dir.m_122429_(), y - 1, z + side2Dir.m_122431_());
				world.m_7731_(side2Pos, Blocks.f_50016_.m_49966_(), 3);
			}
			
			// Spawn the Gargoyle
			if (world instanceof ServerLevel serverLevel) {
				// MOB_SUMMONED is passed as the spawn reason; when m_262496_ returns null the
				// entity is not touched further.
				Entity entity = GolemeraModEntities.GARGOYLE.get().m_262496_(serverLevel, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
				if (entity != null) {
					// The rotation value is the level random source's m_188501_ scaled by 360, and
					// setVariant(1) distinguishes this gargoyle from the variant 2 summon.
					entity.m_146922_(world.m_213780_().m_188501_() * 360F);
					((GargoyleEntity) entity).setVariant(1); // Sandstone variant
				}
			}
			
			// Play sound effect
			if (world instanceof Level _level) {
				// When the level's m_5776_ is false, m_5594_ gets a null first argument and the
				// placed BlockPos; otherwise m_7785_ gets the raw coordinates and false.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone.break")), SoundSource.NEUTRAL, 100, 1);
				} else {
					_level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone.break")), SoundSource.NEUTRAL, 100, 1, false);
				}
			}
		}
	}
}
