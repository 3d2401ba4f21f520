// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.client.renderer.entity;

import java.util.Collections;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

import org.joml.Quaternionf;

/** Holds the renderer of every entity type and the camera orientation, and renders entities. */
public class EntityRenderDispatcher {
    private final BlockRenderDispatcher blockRenderDispatcher;
    private final EntityModelSet entityModels;
    private Map<EntityType<?>, EntityRenderer<?>> renderers = Collections.emptyMap();
    private final Quaternionf cameraOrientation = new Quaternionf();

    public EntityRenderDispatcher(BlockRenderDispatcher blockRenderDispatcher, EntityModelSet entityModels) {
        this.blockRenderDispatcher = blockRenderDispatcher;
        this.entityModels = entityModels;
    }

    /** Builds every renderer registered in {@link EntityRenderers} (as a resource reload does). */
    public void reload() {
        EntityRendererProvider.Context context = new EntityRendererProvider.Context(this, this.blockRenderDispatcher, this.entityModels);
        this.renderers = EntityRenderers.createEntityRenderers(context);
    }

    public Map<EntityType<?>, EntityRenderer<?>> getRenderers() {
        return Collections.unmodifiableMap(this.renderers);
    }

    /** getRenderer: null if the entity's type has none */
    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> m_114382_(T entity) {
        // Players are looked up by type here; the game picks by skin model.
        return (EntityRenderer<? super T>) this.renderers.get(entity.m_6095_());
    }

    /** cameraOrientation */
    public Quaternionf m_253208_() {
        return this.cameraOrientation;
    }

    /** render: draws the entity at x, y, z (relative to the camera) with its renderer. */
    public <E extends Entity> void m_114384_(E entity, double x, double y, double z, float rotationYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        EntityRenderer<? super E> renderer = m_114382_(entity);
        if (renderer == null) return;
        poseStack.m_85836_();
        poseStack.m_85837_(x, y, z);
        // No render offset, shadow or flames here, unlike the game.
        renderer.m_7392_(entity, rotationYaw, partialTicks, poseStack, buffer, packedLight);
        poseStack.m_85849_();
    }
}
