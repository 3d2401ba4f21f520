/*
 * Draws each throwable block entity as a spinning block model. The render method takes the
 * entity's block state and passes it to renderBlock, falling back to DEFAULT_BLOCK_STATE when
 * needed. renderBlock builds the pose and draws the state through blockRenderer.
 */
package net.mcreator.golemera.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import javax.annotation.Nonnull;

import net.mcreator.golemera.client.model.ModelNimbus;
import net.mcreator.golemera.entity.ThrowableblockEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockState;

/**
 * 可投掷方块实体渲染器
 */
public class ThrowableblockRenderer extends EntityRenderer<ThrowableblockEntity> {
    private final BlockRenderDispatcher blockRenderer;
    private static final BlockState DEFAULT_BLOCK_STATE = Blocks.f_50075_.m_49966_(); // 默认方块

    private final ModelNimbus model;
    /**
     * Drawn once per renderer instance from [0, 0.03), so every entity this renderer draws shares
     * one X spin rate. For example, 0.02 at age 100 gives 0.02 × 100 × 45 = 90 degrees.
     */
    private final float randomRotSeed;

    public ThrowableblockRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.blockRenderer = context.m_234597_();
        this.model = new ModelNimbus<>(context.m_174023_(ModelNimbus.LAYER_LOCATION));
        this.randomRotSeed = (float)Math.random() * 0.03F; // 随机的X轴旋转系数
    }

    @Override
    public void m_7392_(ThrowableblockEntity entityIn, float entityYaw, float partialTicks, 
                       PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
        BlockState blockstate = entityIn.getBlockState();
        
        // 使用提供的方块状态，如果没有则使用默认值
        if (blockstate == null || blockstate.m_60799_() != RenderShape.MODEL) {
            // The fallback covers a null state and any state whose m_60799_ value is not
            // RenderShape.MODEL. As a result, m_110912_ only ever receives MODEL states.
            blockstate = DEFAULT_BLOCK_STATE;
        }
        
        // 渲染方块
        renderBlock(entityIn, partialTicks, poseStack, bufferIn, packedLightIn, blockstate);
        
        // 调用父类方法完成渲染
        super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
    }

    private void renderBlock(ThrowableblockEntity entityIn, float partialTicks, PoseStack poseStack, 
                            MultiBufferSource bufferIn, int packedLightIn, BlockState blockstate) {
        // The block is lifted 0.5 before rotating and shifted by −0.5 on each axis after. This
        // puts the middle of the 0-to-1 block model on the rotation point, 0.5 above the entity's
        // origin.
        poseStack.m_85836_();
        
        // 将渲染点移到实体中心
        poseStack.m_252880_(0.0F, 0.5F, 0.0F);
        
        // 根据存在时间应用旋转
        float age = entityIn.f_19797_ + partialTicks;
        float rotX = randomRotSeed * age * 45.0F;
        poseStack.m_252781_(Axis.f_252529_.m_252977_(rotX));
        
        // At 72 degrees per unit of age, the block makes a full Y turn every 5 units; age 2.5
        // gives 180 degrees. Including partialTicks in age keeps the turn smooth between f_19797_
        // steps.
        float rotY = age * 72.0F;
        poseStack.m_252781_(Axis.f_252436_.m_252977_(rotY));
        
        // 插值计算俯仰角
        float pitch = Mth.m_14179_(partialTicks, entityIn.f_19860_, entityIn.m_146909_());
        // The pitch blends f_19860_ and the current m_146909_ value by partialTicks. It is applied
        // about Z, after both spins.
        poseStack.m_252781_(Axis.f_252403_.m_252977_(pitch));
        
        // 移回渲染点
        poseStack.m_252880_(-0.5F, -0.5F, -0.5F);
        
        // 渲染方块
        this.blockRenderer.m_110912_(blockstate, poseStack, bufferIn, packedLightIn, OverlayTexture.f_118083_);
        
        poseStack.m_85849_();
    }

    @Override
    @Nonnull
    public ResourceLocation m_5478_(@Nonnull ThrowableblockEntity entity) {
        return TextureAtlas.f_118259_;
    }
}
