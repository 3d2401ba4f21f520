/*
 * Runs a camera shake decay on each player tick and forwards the J key from the client to the
 * server. At the end of each player tick, the camerashake value in the player-variables capability
 * is divided by 1.2. Once it is at or below 0.05 it is set to 0, and each write is synced to the
 * player. On the client, the local player's key state is polled and a GolemAttackKeyMessage is
 * sent. pressJ is the server-side action for that message: it gives an idle ridden golem a random
 * animation id.
 */
package net.mcreator.golemera.procedures;

import com.mojang.blaze3d.platform.InputConstants;

import javax.annotation.Nullable;

import net.mcreator.golemera.GolemeraMod;
import net.mcreator.golemera.entity.ArmorgolemEntity;
import net.mcreator.golemera.entity.ObsidiangolemEntity;
import net.mcreator.golemera.entity.StonegolemEntity;
import net.mcreator.golemera.entity.TheheadofsteelEntity;
import net.mcreator.golemera.network.GolemAttackKeyMessage;
import net.mcreator.golemera.network.GolemeraModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ShakerProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so the decay runs once per player tick rather than in
		// both phases.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Entry point for callers that have no event; the logic below never reads the event argument.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// When the capability is absent, the read falls back to a fresh PlayerVariables, while
		// ifPresent below writes nothing in that case.
		if ((entity.getCapability(GolemeraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GolemeraModVariables.PlayerVariables()))
				.camerashake > 0) {
			{
				// Decays by a factor of 1.2 each tick: starting from 4 the values run 3.33, 2.78,
				// 2.31 and so on. 4/1.2^24 is about 0.0503, still above the cutoff, and 4/1.2^25
				// is about 0.0419, reached on the 25th tick.
				double _setval = (entity.getCapability(GolemeraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new GolemeraModVariables.PlayerVariables())).camerashake / 1.2;
				entity.getCapability(GolemeraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.camerashake = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Read again after the decay, so the value just divided is tested in the same tick.
		// Anything at or below 0.05, including negatives and a value already at 0, is written as 0
		// and synced again on each tick; the 25th tick of a shake started at 4 ends it here.
		if ((entity.getCapability(GolemeraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GolemeraModVariables.PlayerVariables()))
				.camerashake <= 0.05) {
			{
				double _setval = 0;
				entity.getCapability(GolemeraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.camerashake = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Key 74 (J) is only known on the client: it polls it for its own player, each tick, and tells
		// the server, which runs pressJ for that player.
		if (entity.m_9236_().f_46443_ && entity == Minecraft.m_91087_().f_91074_ && InputConstants.m_84830_(Minecraft.m_91087_().m_91268_().m_85439_(), 74))
			GolemeraMod.PACKET_HANDLER.sendToServer(new GolemAttackKeyMessage());
	}

	/**
	 * On the server, for a player whose client holds J: riding an idle golem starts a random
	 * animation.
	 */
	public static void pressJ(Entity entity) {
		// Nothing happens unless the player is riding something.
		if (entity.m_20202_() != null) {
			// Each of the four golem types follows the same pattern: the ternary yields -1 for any
			// other ridden entity, so only a matching type whose animation id is 0 passes.
			if ((entity.m_20202_() instanceof TheheadofsteelEntity
					? (entity.m_20202_() instanceof TheheadofsteelEntity _datEntI
							? _datEntI.m_20088_().m_135370_(TheheadofsteelEntity.DATA_animationid)
							: -1)
					: -1) == 0) {
				// The client tells of J on every tick it is held, so holding the key acts on the
				// first tick the golem is idle.
				if (entity.m_20202_() instanceof TheheadofsteelEntity) {
					// The new id is drawn from 1 to 7, so it is never 0. The golem leaves the idle
					// state, and further J messages are ignored until its id returns to 0.
					int _amount = Mth.m_216271_(RandomSource.m_216327_(), 1, 7);
					if (entity.m_20202_() instanceof TheheadofsteelEntity _datEntI)
						_datEntI.m_20088_().m_135381_(TheheadofsteelEntity.DATA_animationid, _amount);
				}
			}
			// Same idle check and random id for the obsidian golem type.
			if ((entity.m_20202_() instanceof ObsidiangolemEntity
					? (entity.m_20202_() instanceof ObsidiangolemEntity _datEntI
							? _datEntI.m_20088_().m_135370_(ObsidiangolemEntity.DATA_animationid)
							: -1)
					: -1) == 0) {
				if (entity.m_20202_() instanceof ObsidiangolemEntity) {
					int _amount = Mth.m_216271_(RandomSource.m_216327_(), 1, 7);
					if (entity.m_20202_() instanceof ObsidiangolemEntity _datEntI)
						_datEntI.m_20088_().m_135381_(ObsidiangolemEntity.DATA_animationid, _amount);
				}
			}
			// Same idle check and random id for the armor golem type.
			if ((entity.m_20202_() instanceof ArmorgolemEntity
					? (entity.m_20202_() instanceof ArmorgolemEntity _datEntI
							? _datEntI.m_20088_().m_135370_(ArmorgolemEntity.DATA_animationid)
							: -1)
					: -1) == 0) {
				if (entity.m_20202_() instanceof ArmorgolemEntity) {
					int _amount = Mth.m_216271_(RandomSource.m_216327_(), 1, 7);
					if (entity.m_20202_() instanceof ArmorgolemEntity _datEntI)
						_datEntI.m_20088_().m_135381_(ArmorgolemEntity.DATA_animationid, _amount);
				}
			}
			// Same idle check and random id for the stone golem type.
			if ((entity.m_20202_() instanceof StonegolemEntity
					? (entity.m_20202_() instanceof StonegolemEntity _datEntI
							? _datEntI.m_20088_().m_135370_(StonegolemEntity.DATA_animationid)
							: -1)
					: -1) == 0) {
				if (entity.m_20202_() instanceof StonegolemEntity) {
					int _amount = Mth.m_216271_(RandomSource.m_216327_(), 1, 7);
					if (entity.m_20202_() instanceof StonegolemEntity _datEntI)
						_datEntI.m_20088_().m_135381_(StonegolemEntity.DATA_animationid, _amount);
				}
			}
		}
	}
}
