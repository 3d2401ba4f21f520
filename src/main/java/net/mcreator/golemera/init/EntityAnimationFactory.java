/*
 * Hands each pending animation request over to the entity that should play it, once per
 * living-entity tick. For each of thirteen entity types it reads the synced animation name and
 * treats "undefined" as nothing pending. Otherwise it resets the synced value to "undefined" and
 * copies the name into the public animationprocedure field. The type tests are separate if
 * statements, not an else-if chain, so every test is evaluated for each ticking entity.
 */
package net.mcreator.golemera.init;

import net.mcreator.golemera.entity.AntimutationIrongolemEntity;
import net.mcreator.golemera.entity.ArmorgolemEntity;
import net.mcreator.golemera.entity.ExterminatorgolemEntity;
import net.mcreator.golemera.entity.GargoyleEntity;
import net.mcreator.golemera.entity.IronSpikeEntity;
import net.mcreator.golemera.entity.LaserEntity;
import net.mcreator.golemera.entity.NovagolemEntity;
import net.mcreator.golemera.entity.NovagolemlaserEntity;
import net.mcreator.golemera.entity.ObsidiangolemEntity;
import net.mcreator.golemera.entity.SpectritegolemEntity;
import net.mcreator.golemera.entity.StonegolemEntity;
import net.mcreator.golemera.entity.TheheadofsteelEntity;
import net.mcreator.golemera.entity.VanguardgolemEntity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EntityAnimationFactory {
   // moves a pending synced animation into the entity's local animation field
   @SubscribeEvent
   public static void onEntityTick(LivingEvent.LivingTickEvent event) {
      if (event != null && event.getEntity() != null) {
         if (event.getEntity() instanceof SpectritegolemEntity) {
            SpectritegolemEntity e = (SpectritegolemEntity)event.getEntity();
            // The name is captured before setAnimation runs, so resetting the synced value cannot
            // lose the requested animation.
            String animation = e.getSyncedAnimation();
            // "undefined" is the empty marker: a synced "attack" passes this test, while
            // "undefined" leaves animationprocedure unchanged.
            if (!animation.equals("undefined")) {
               e.setAnimation("undefined");
               e.animationprocedure = animation;
            }
         }

         // VanguardgolemEntity goes through the same read, reset and copy steps as the block
         // above.
         if (event.getEntity() instanceof VanguardgolemEntity) {
            VanguardgolemEntity e = (VanguardgolemEntity)event.getEntity();
            String animation = e.getSyncedAnimation();
            if (!animation.equals("undefined")) {
               e.setAnimation("undefined");
               e.animationprocedure = animation;
            }
         }

         // For LaserEntity the name is read once per tick, exactly as for the golem types.
         if (event.getEntity() instanceof LaserEntity) {
            LaserEntity e = (LaserEntity)event.getEntity();
            String animation = e.getSyncedAnimation();
            if (!animation.equals("undefined")) {
               e.setAnimation("undefined");
               e.animationprocedure = animation;
            }
         }

         // NovagolemEntity follows the same handoff; its texture-based layer is handled separately
         // in rendering.
         if (event.getEntity() instanceof NovagolemEntity) {
            NovagolemEntity e = (NovagolemEntity)event.getEntity();
            String animation = e.getSyncedAnimation();
            if (!animation.equals("undefined")) {
               e.setAnimation("undefined");
               e.animationprocedure = animation;
            }
         }

         // NovagolemlaserEntity has its own instanceof test, independent of the LaserEntity test
         // above.
         if (event.getEntity() instanceof NovagolemlaserEntity) {
            NovagolemlaserEntity e = (NovagolemlaserEntity)event.getEntity();
            String animation = e.getSyncedAnimation();
            if (!animation.equals("undefined")) {
               e.setAnimation("undefined");
               e.animationprocedure = animation;
            }
         }

         // TheheadofsteelEntity copies its pending name into animationprocedure in the same way.
         if (event.getEntity() instanceof TheheadofsteelEntity) {
            TheheadofsteelEntity e = (TheheadofsteelEntity)event.getEntity();
            String animation = e.getSyncedAnimation();
            if (!animation.equals("undefined")) {
               e.setAnimation("undefined");
               e.animationprocedure = animation;
            }
         }

         // StonegolemEntity: the name is copied only when it differs from "undefined".
         if (event.getEntity() instanceof StonegolemEntity) {
            StonegolemEntity e = (StonegolemEntity)event.getEntity();
            String animation = e.getSyncedAnimation();
            if (!animation.equals("undefined")) {
               e.setAnimation("undefined");
               e.animationprocedure = animation;
            }
         }

         // ArmorgolemEntity repeats the pattern: read the name, reset it, then copy it.
         if (event.getEntity() instanceof ArmorgolemEntity) {
            ArmorgolemEntity e = (ArmorgolemEntity)event.getEntity();
            String animation = e.getSyncedAnimation();
            if (!animation.equals("undefined")) {
               e.setAnimation("undefined");
               e.animationprocedure = animation;
            }
         }

         // ObsidiangolemEntity uses the same "undefined" marker to mean nothing pending.
         if (event.getEntity() instanceof ObsidiangolemEntity) {
            ObsidiangolemEntity e = (ObsidiangolemEntity)event.getEntity();
            String animation = e.getSyncedAnimation();
            if (!animation.equals("undefined")) {
               e.setAnimation("undefined");
               e.animationprocedure = animation;
            }
         }

         // GargoyleEntity's pending animation is handed over here, separate from its head rotation
         // in GargoyleModel.
         if (event.getEntity() instanceof GargoyleEntity) {
            GargoyleEntity e = (GargoyleEntity)event.getEntity();
            String animation = e.getSyncedAnimation();
            if (!animation.equals("undefined")) {
               e.setAnimation("undefined");
               e.animationprocedure = animation;
            }
         }

         // AntimutationIrongolemEntity follows the identical read, reset and copy order.
         if (event.getEntity() instanceof AntimutationIrongolemEntity) {
            AntimutationIrongolemEntity e = (AntimutationIrongolemEntity)event.getEntity();
            String animation = e.getSyncedAnimation();
            if (!animation.equals("undefined")) {
               e.setAnimation("undefined");
               e.animationprocedure = animation;
            }
         }

         // IronSpikeEntity takes its pending name the same way.
         if (event.getEntity() instanceof IronSpikeEntity) {
            IronSpikeEntity e = (IronSpikeEntity)event.getEntity();
            String animation = e.getSyncedAnimation();
            if (!animation.equals("undefined")) {
               e.setAnimation("undefined");
               e.animationprocedure = animation;
            }
         }

         // ExterminatorgolemEntity is the last type checked; after this the handler returns
         // without touching other entities.
         if (event.getEntity() instanceof ExterminatorgolemEntity) {
            ExterminatorgolemEntity e = (ExterminatorgolemEntity)event.getEntity();
            String animation = e.getSyncedAnimation();
            if (!animation.equals("undefined")) {
               e.setAnimation("undefined");
               e.animationprocedure = animation;
            }
         }
      }

   }
}
