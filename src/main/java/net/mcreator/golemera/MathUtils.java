package net.mcreator.golemera;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3d;

import software.bernie.geckolib.cache.object.GeoBone;

public class MathUtils {

    /**
     * World position of a bone: its model position (1/16 block units, X mirrored as GeckoLib
     * reports it) turned by the renderer's 180 - bodyYaw degrees about Y and placed at the entity.
     */
    public static Vec3 getWorldPosFromModel(Entity entity, float bodyYaw, GeoBone bone) {
        Vector3d modelPos = bone.getModelPosition();
        // Example: a model x of 16 at bodyYaw 0 gives x = -1 and an angle of 180 degrees, so the
        // bone ends up 1 block toward +X.
        double x = -modelPos.x / 16.0;
        double y = modelPos.y / 16.0;
        double z = modelPos.z / 16.0;
        double angle = Math.toRadians(180.0F - bodyYaw);
        double cos = Math.cos(angle);
        double sin = Math.sin(angle);
        // Only X and Z turn with the body. Y is just raised by the bone's height.
        return new Vec3(entity.m_20185_() + x * cos + z * sin, entity.m_20186_() + y, entity.m_20189_() - x * sin + z * cos);
    }
}
