/*
 * Builds an OBSIDIANGOLEM from a wide Blocks.f_50080_ frame around a placed Blocks.f_50143_.
 * onBlockPlace forwards the placed position to execute. execute reads the placed block's facing
 * and calls the helpers in a fixed order: check, remove, spawn, particles.
 * checkStructureWithDirection and removeStructureWithDirection derive left and right from that
 * facing, so the frame must line up across the facing rather than along a fixed world axis.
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

/**
 * Forge auto-registers this class, so onBlockPlace runs for every entity block placement.
 */
@Mod.EventBusSubscriber
public class SpawnobsidiangolemProcedure {
	@SubscribeEvent
	public static void onBlockPlace(BlockEvent.EntityPlaceEvent event) {
		// Placements whose level reports m_5776_ as true are dropped before execute is reached.
		if (event.getLevel().m_5776_())
			return;

		execute(event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_());

	}

	public static void execute(LevelAccessor world, double x, double y, double z) {
		BlockPos center = BlockPos.m_274561_(x, y, z);
		BlockState centralBlock = world.m_8055_(center);

		// The placed block must be Blocks.f_50143_, which is also expected to carry the f_61374_
		// property read next.
		if (centralBlock.m_60734_() != Blocks.f_50143_)
			return;

		// The facing read here sets which horizontal axis the frame's left and right offsets
		// follow.
		Direction pumpkinFacing = centralBlock.m_61143_(BlockStateProperties.f_61374_);

		// Removal happens only after the whole check passes, so an incomplete frame is never
		// partly cleared, and the spawn position is already empty when the golem is created.
		if (checkStructureWithDirection(world, center, pumpkinFacing)) {
			removeStructureWithDirection(world, center, pumpkinFacing);
			spawnGolem(world, center);
			playEffects(world, center);
		}
	}

	/**
	 * Tests 14 positions against Blocks.f_50080_ and returns false at the first miss.
	 */
	private static boolean checkStructureWithDirection(LevelAccessor world, BlockPos center, Direction facing) {
		Direction forward = facing;
		Direction left = forward.m_122427_();
		Direction right = forward.m_122428_();

		// Check top layer
		if (!isObsidian(world, center.m_6630_(1).m_5484_(left, 2))) return false;
		if (!isObsidian(world, center.m_6630_(1).m_5484_(left, 1))) return false;
		if (!isObsidian(world, center.m_6630_(1))) return false;
		if (!isObsidian(world, center.m_6630_(1).m_5484_(right, 1))) return false;
		if (!isObsidian(world, center.m_6630_(1).m_5484_(right, 2))) return false;

		// Check middle layer
		if (!isObsidian(world, center.m_5484_(left, 2))) return false;
		if (!isObsidian(world, center.m_5484_(left, 1))) return false;
		if (!isObsidian(world, center.m_5484_(right, 1))) return false;
		if (!isObsidian(world, center.m_5484_(right, 2))) return false;

		// Check bottom part and legs
		if (!isObsidian(world, center.m_6625_(1).m_5484_(left, 1))) return false;
		if (!isObsidian(world, center.m_6625_(1))) return false;
		if (!isObsidian(world, center.m_6625_(1).m_5484_(right, 1))) return false;
		if (!isObsidian(world, center.m_6625_(2).m_5484_(left, 1))) return false;
		if (!isObsidian(world, center.m_6625_(2).m_5484_(right, 1))) return false;

		return true;
	}

	/**
	 * This clears the checked body and the head.
	 */
	private static void removeStructureWithDirection(LevelAccessor world, BlockPos center, Direction facing) {
		// Clears the same 14 positions the check visits, plus the placed block, using the same
		// left and right derivation so every offset matches.
		Direction forward = facing;
		Direction left = forward.m_122427_();
		Direction right = forward.m_122428_();

		// Remove top layer
		world.m_7731_(center.m_6630_(1).m_5484_(left, 2), Blocks.f_50016_.m_49966_(), 3);
		world.m_7731_(center.m_6630_(1).m_5484_(left, 1), Blocks.f_50016_.m_49966_(), 3);
		world.m_7731_(center.m_6630_(1), Blocks.f_50016_.m_49966_(), 3);
		world.m_7731_(center.m_6630_(1).m_5484_(right, 1), Blocks.f_50016_.m_49966_(), 3);
		world.m_7731_(center.m_6630_(1).m_5484_(right, 2), Blocks.f_50016_.m_49966_(), 3);

		// Remove middle layer
		world.m_7731_(center.m_5484_(left, 2), Blocks.f_50016_.m_49966_(), 3);
		world.m_7731_(center.m_5484_(left, 1), Blocks.f_50016_.m_49966_(), 3);
		world.m_7731_(center, Blocks.f_50016_.m_49966_(), 3); // pumpkin
		world.m_7731_(center.m_5484_(right, 1), Blocks.f_50016_.m_49966_(), 3);
		world.m_7731_(center.m_5484_(right, 2), Blocks.f_50016_.m_49966_(), 3);

		// Remove bottom part and legs
		world.m_7731_(center.m_6625_(1).m_5484_(left, 1), Blocks.f_50016_.m_49966_(), 3);
		world.m_7731_(center.m_6625_(1), Blocks.f_50016_.m_49966_(), 3);
		world.m_7731_(center.m_6625_(1).m_5484_(right, 1), Blocks.f_50016_.m_49966_(), 3);
		world.m_7731_(center.m_6625_(2).m_5484_(left, 1), Blocks.f_50016_.m_49966_(), 3);
		world.m_7731_(center.m_6625_(2).m_5484_(right, 1), Blocks.f_50016_.m_49966_(), 3);
	}

	/**
	 * Compares only the block, so any state of Blocks.f_50080_ counts.
	 */
	private static boolean isObsidian(LevelAccessor world, BlockPos pos) {
		return world.m_8055_(pos).m_60734_() == Blocks.f_50080_;
	}

	private static void spawnGolem(LevelAccessor world, BlockPos center) {
		if (world instanceof ServerLevel serverLevel) {
			// The golem is created at the placed block's position with MOB_SUMMONED; a null entity
			// skips the rotation.
			Entity entity = GolemeraModEntities.OBSIDIANGOLEM.get().m_262496_(serverLevel, center, MobSpawnType.MOB_SUMMONED);
			if (entity != null) {
				// The rotation value is the level random source's m_188501_ value times 360.
				entity.m_146922_(world.m_213780_().m_188501_() * 360F);
			}
		}
	}

	private static void playEffects(LevelAccessor world, BlockPos center) {
		// The coordinates are the block's integer corner values as doubles, with no half-block
		// offset added.
		double x = center.m_123341_();
		double y = center.m_123342_();
		double z = center.m_123343_();

		// Particles are only sent when the world is a ServerLevel; other LevelAccessor types get
		// no effects.
		if (world instanceof ServerLevel serverLevel) {
			// Particle burst at the spawn point
			serverLevel.m_8767_(ParticleTypes.f_123812_, x, y, z, 1, 0, 0, 0, 0);
			// The first m_8767_ call uses the spawn point itself, and the other three are raised
			// by one along y with counts of 20, 30 and 15.
			serverLevel.m_8767_(ParticleTypes.f_123755_, x, y + 1, z, 20, 0.5, 0.5, 0.5, 0.1);
			serverLevel.m_8767_(ParticleTypes.f_175830_, x, y + 1, z, 30, 1, 1, 1, 0.1);
			serverLevel.m_8767_(ParticleTypes.f_123745_, x, y + 1, z, 15, 0.5, 0.5, 0.5, 0.05);
		}
	}
}
