// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.client.model;

import java.util.function.Function;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

/** A drawable model with the render type it prefers for a texture. */
public abstract class Model {
    /** renderType */
    protected final Function<ResourceLocation, RenderType> f_103106_;

    public Model(Function<ResourceLocation, RenderType> renderType) {
        this.f_103106_ = renderType;
    }

    /** renderToBuffer */
    public abstract void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha);
}
