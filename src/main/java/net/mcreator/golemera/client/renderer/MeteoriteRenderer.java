/*
 * Draws each meteorite entity as a block scaled up 2.2 times and spun about three axes, then sends
 * particles around it from the same call. The render method builds the block's pose between a
 * matching m_85836_/m_85849_ pair, then passes the entity to spawnFireTrail. That method runs only
 * when the level is non-null and its f_46443_ flag is true. It reads the meteorite's entry in
 * lastPositions and then replaces it, so each trail runs from the centre stored on the previous
 * call to the current one.
 */
package net.mcreator.golemera.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;

import net.mcreator.golemera.entity.MeteoriteEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

/**
 * 流星实体渲染器
 * 负责渲染流星并为其添加火焰拖尾效果
 */
public class MeteoriteRenderer extends EntityRenderer<MeteoriteEntity> {

    /**
     * Last sampled trail point of each meteorite this one renderer draws, so each trail runs from
     * its own meteorite's last position. A meteorite has none until its first client-side call,
     * so no trail is drawn from the origin; weak keys let removed meteorites go.
     */
    private final Map<MeteoriteEntity, Vec3> lastPositions = new WeakHashMap<>();

    public MeteoriteRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    /**
     * The offset, rotations and scale apply only to the block, because the stack is popped before
     * spawnFireTrail and the super call. Particles come from every call of this method rather than
     * from a timer, so how many appear over time depends on how often it is called.
     */
    @Override
    public void m_7392_(MeteoriteEntity entityIn, float entityYaw, float partialTicks, 
                      PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
        // 渲染流星自身（一个方块）
        poseStack.m_85836_();
        
        // 设置渲染位置为实体中心
        poseStack.m_252880_(0, entityIn.m_20206_() / 2.0F, 0);
        
        // 计算旋转角度
        float rotationY = Mth.m_14179_(partialTicks, entityIn.f_19859_, entityIn.m_146908_());
        // Each angle blends its previous and current value by partialTicks: previous 10, current
        // 20 and partialTicks 0.25 give 12.5 degrees. The f_19797_ terms below add a spin at a
        // separate rate per axis. At f_19797_ = 10 they add 30, 20 and 15 degrees on Y, X and Z.
        float rotationX = Mth.m_14179_(partialTicks, entityIn.f_19860_, entityIn.m_146909_());
        
        // 应用旋转使流星看起来在旋转
        poseStack.m_252781_(Axis.f_252436_.m_252977_(rotationY + entityIn.f_19797_ * 3));
        poseStack.m_252781_(Axis.f_252529_.m_252977_(rotationX + entityIn.f_19797_ * 2));
        poseStack.m_252781_(Axis.f_252403_.m_252977_(entityIn.f_19797_ * 1.5F));
        
        // 放大渲染
        poseStack.m_85841_(2.2F, 2.2F, 2.2F);
        
        // 渲染岩浆方块作为流星的外观
        BlockRenderDispatcher blockRenderer = Minecraft.m_91087_().m_91289_();
        blockRenderer.m_110912_(Blocks.f_50450_.m_49966_(), poseStack, bufferIn, packedLightIn, OverlayTexture.f_118083_);
        
        poseStack.m_85849_();
        
        // 添加火焰粒子拖尾效果
        spawnFireTrail(entityIn);
        
        // 调用父类方法完成渲染
        super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
    }

    /**
     * 在流星下落时添加火焰粒子拖尾
     */
    private void spawnFireTrail(MeteoriteEntity entity) {
        Level level = entity.m_9236_();
        
        // 确保在客户端
        if (level != null && level.f_46443_) {
            double x = entity.m_20185_();
            // This centre matches the render offset: the entity's y plus half its m_20206_ value,
            // the same amount the block pose was lifted by.
            double y = entity.m_20186_() + entity.m_20206_() / 2.0F;
            double z = entity.m_20189_();
            
            Random random = new Random();
            
            Vec3 last = lastPositions.get(entity);
            // 如果有上一次的位置记录，创建拖尾
            if (last != null) {
                double lastX = last.f_82479_;
                double lastY = last.f_82480_;
                double lastZ = last.f_82481_;
                double dx = x - lastX;
                double dy = y - lastY;
                double dz = z - lastZ;
                
                // 计算移动距离，只有移动足够远时才生成拖尾
                double speed = Math.sqrt(dx * dx + dy * dy + dz * dz);
                // The meteorite must have moved more than 0.1 since the previous call. The stored
                // point is replaced on every call, so a meteorite that moves 0.08 per call never
                // gets a trail, even though it keeps moving.
                if (speed > 0.1) {
                    // 在两点之间创建粒子拖尾
                    for (double t = 0; t < 1.0; t += 0.15) {
                        // t takes seven values, 0, 0.15, … 0.9, because the next step is about
                        // 1.05. The samples therefore stop short of the current centre, and with
                        // three particles each they give 21 particles. For example, a fall from y
                        // 10 to y 8 places samples at 10, 9.7, … 8.2.
                        double trailX = lastX + dx * t;
                        double trailY = lastY + dy * t;
                        // distanceFactor falls from 1 at the old point to 0.1 at t = 0.9. The fire
                        // particle's upward speed therefore drops from 0.05 to 0.005 and the
                        // smoke's from 0.1 to 0.01. Every start position is also jittered by up to
                        // 0.5 on each axis.
                        double trailZ = lastZ + dz * t;
                        
                        // 沿轨迹添加粒子
                        double distanceFactor = 1.0 - t; // 越接近上一次位置粒子速度越大
                        
                        // 火焰粒子
                        level.m_7106_(ParticleTypes.f_123744_, 
                                trailX + (random.nextDouble() - 0.5) * 1.0, 
                                trailY + (random.nextDouble() - 0.5) * 1.0, 
                                trailZ + (random.nextDouble() - 0.5) * 1.0,
                                (random.nextDouble() - 0.5) * 0.05 * distanceFactor, 
                                0.05 * distanceFactor, 
                                (random.nextDouble() - 0.5) * 0.05 * distanceFactor);
                        
                        // 烟雾粒子
                        level.m_7106_(ParticleTypes.f_123777_, 
                                trailX + (random.nextDouble() - 0.5) * 1.0, 
                                trailY + (random.nextDouble() - 0.5) * 1.0, 
                                trailZ + (random.nextDouble() - 0.5) * 1.0,
                                0, 0.1 * distanceFactor, 0);
                        
                        // 高温粒子
                        level.m_7106_(ParticleTypes.f_123756_, 
                                trailX + (random.nextDouble() - 0.5) * 1.0, 
                                trailY + (random.nextDouble() - 0.5) * 1.0, 
                                trailZ + (random.nextDouble() - 0.5) * 1.0,
                                (random.nextDouble() - 0.5) * 0.1 * distanceFactor, 
                                random.nextDouble() * 0.1 * distanceFactor, 
                                (random.nextDouble() - 0.5) * 0.1 * distanceFactor);
                    }
                }
            }
            
            // 更新最后位置
            // This is set before the ring and smoke loops, so the next frame compares against this
            // frame's centre.
            lastPositions.put(entity, new Vec3(x, y, z));
            
            // 在流星周围生成一圈火焰粒子
            int particleCount = 12;
            // Twelve fire particles sit at 30-degree steps on a horizontal circle of radius 1.5,
            // each drifting outward at 0.02 along its own angle. For i = 3 the angle is π/2, so
            // the particle starts near (x, y − 0.3, z + 1.5) and drifts towards +z.
            for (int i = 0; i < particleCount; i++) {
                double angle = (i / (double) particleCount) * Math.PI * 2;
                double radius = 1.5;
                
                double offsetX = (random.nextDouble() - 0.5) * 0.3;
                double offsetZ = (random.nextDouble() - 0.5) * 0.3;
                
                level.m_7106_(ParticleTypes.f_123744_, 
                        x + Math.cos(angle) * radius + offsetX, 
                        y - 0.3 + (random.nextDouble() - 0.5) * 0.5, 
                        z + Math.sin(angle) * radius + offsetZ,
                        Math.cos(angle) * 0.02, 0.03, Math.sin(angle) * 0.02);
            }
            
            // 烟雾粒子，上升并消散
            int smokeCount = 8;
            // Smoke starts 0.5 above the centre, within 1 on x and z, and rises at 0.08 to 0.13
            // with almost no sideways drift.
            for (int i = 0; i < smokeCount; i++) {
                double smokeX = x + (random.nextDouble() - 0.5) * 2.0;
                double smokeY = y + 0.5;
                double smokeZ = z + (random.nextDouble() - 0.5) * 2.0;
                
                level.m_7106_(ParticleTypes.f_123777_, 
                        smokeX, smokeY, smokeZ,
                        (random.nextDouble() - 0.5) * 0.01, 0.08 + random.nextDouble() * 0.05, (random.nextDouble() - 0.5) * 0.01);
            }
            
            // 添加一些随机散布的粒子
            int explosionCount = 6;
            // After this loop a call has sent 26 particles, or 47 when the trail ran. The two
            // chance blocks below can add up to five more.
            for (int i = 0; i < explosionCount; i++) {
                // One lifeTime value scales all three velocity parts together, so lifeTime 0.1
                // keeps the direction but uses a tenth of the 0.15 and 0.1 maxima.
                double lifeTime = random.nextDouble();
                double particleX = x + (random.nextDouble() - 0.5) * 2.0;
                double particleY = y + (random.nextDouble() - 0.5) * 1.5;
                double particleZ = z + (random.nextDouble() - 0.5) * 2.0;
                
                level.m_7106_(ParticleTypes.f_123756_, 
                        particleX, particleY, particleZ,
                        (random.nextDouble() - 0.5) * 0.15 * lifeTime, 
                        random.nextDouble() * 0.1 * lifeTime, 
                        (random.nextDouble() - 0.5) * 0.15 * lifeTime);
            }
            
            // 偶尔添加爆炸效果
            if (random.nextInt(3) == 0) {
                // This runs on about one call in three. One f_123813_ particle and three fire
                // sparks all start at this same jittered point.
                double explosionX = x + (random.nextDouble() - 0.5) * 1.5;
                double explosionY = y + (random.nextDouble() - 0.5) * 1.5;
                double explosionZ = z + (random.nextDouble() - 0.5) * 1.5;
                
                // 微型爆炸效果
                level.m_7106_(ParticleTypes.f_123813_, 
                        explosionX, explosionY, explosionZ,
                        (random.nextDouble() - 0.5) * 0.1, 0.1, (random.nextDouble() - 0.5) * 0.1);
                
                // 爆炸火花
                for (int i = 0; i < 3; i++) {
                    level.m_7106_(ParticleTypes.f_123744_, 
                            explosionX, explosionY, explosionZ,
                            (random.nextDouble() - 0.5) * 0.2, 
                            0.1 + random.nextDouble() * 0.1, 
                            (random.nextDouble() - 0.5) * 0.2);
                }
            }
            
            // 偶尔添加额外的粒子效果
            if (random.nextInt(2) == 0) {
                // On about one call in two, a single slow-rising particle is added up to 2 above
                // the centre and up to 1.25 to either side.
                level.m_7106_(ParticleTypes.f_123783_, 
                        x + (random.nextDouble() - 0.5) * 2.5, 
                        y + random.nextDouble() * 2.0, 
                        z + (random.nextDouble() - 0.5) * 2.5,
                        0, 0.01, 0);
            }
        }
    }

    @Override
    public ResourceLocation m_5478_(MeteoriteEntity entity) {
        return null;
    }
}
