/*
 * Each subclass passes a texture name and a scale. Every frame, the renderer turns the model by
 * the entity's smoothed yaw and pitch about a point half a block up, then scales it and draws it
 * unlit-tinted at full colour.
 */
package net.mcreator.golemera.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.golemera.client.model.ModelArsenalgolemmissile;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

/**
 * A projectile drawn with the arsenal golem missile's model, as ArsenalgolemmissileRenderer draws it, with its own
 * texture and scale.
 */
public class MissileModelRenderer<T extends Entity> extends EntityRenderer<T> {

    /**
     * A full texture path built once from the name the subclass passes in.
     */
    private final ResourceLocation texture;

    /**
     * The uniform scale applied after rotation. It also scales the later -1.2 shift.
     */
    private final float scale;

    /**
     * Baked from the context at construction, so the missile layer must already be registered when
     * the renderer is created.
     */
    private final ModelArsenalgolemmissile<T> model;

    public MissileModelRenderer(EntityRendererProvider.Context context, String texture, float scale) {
        super(context);
        // The name "missible" becomes golemera:textures/entities/missible.png.
        this.texture = new ResourceLocation("golemera:textures/entities/" + texture + ".png");
        this.scale = scale;
        model = new ModelArsenalgolemmissile<>(context.m_174023_(ModelArsenalgolemmissile.LAYER_LOCATION));
    }

    @Override
    public void m_7392_(T entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
        // The vertex buffer is bound to this renderer's texture through m_5478_.
        VertexConsumer vb = bufferIn.m_6299_(RenderType.m_110452_(this.m_5478_(entityIn)));
        poseStack.m_85836_();

        // Blends the previous and current tick's angles by partialTicks, so a yaw of 10 going to
        // 20 at partial 0.5 draws at 15.
        float yaw = Mth.m_14179_(partialTicks, entityIn.f_19859_, entityIn.m_146908_());
        float pitch = Mth.m_14179_(partialTicks, entityIn.f_19860_, entityIn.m_146909_());

        // The lift, three turns and drop together rotate the model about a pivot 0.5 blocks above
        // the entity origin rather than about the origin itself.
        poseStack.m_85837_(0.0, 0.5, 0.0);
        poseStack.m_252781_(Axis.f_252392_.m_252977_(180.0F));
        poseStack.m_252781_(Axis.f_252392_.m_252977_(yaw));
        poseStack.m_252781_(Axis.f_252529_.m_252977_(pitch));
        poseStack.m_85837_(0.0, -0.5, 0.0);

        // Scaling comes after rotation, so the pivot stays at 0.5 blocks.
        poseStack.m_85841_(scale, scale, scale);
        // This shift is in scaled units, so at scale 1.5 it lowers the model 1.8 blocks.
        poseStack.m_85837_(0.0, -1.2, 0.0);

        // The model is drawn with no overlay tint and all colour multipliers at 1.
        model.m_7695_(poseStack, vb, packedLightIn, OverlayTexture.f_118083_, 1F, 1F, 1F, 1f);

        // The pose is popped before super so the base renderer's own drawing uses the unrotated,
        // unscaled pose.
        poseStack.m_85849_();
        super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
    }

    @Override
    public ResourceLocation m_5478_(T entity) {
        return texture;
    }
}
