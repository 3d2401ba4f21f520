// Stand-in for Forge 47 (plain replacement; Forge is not served by any registry here).
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

/** Posted when a living entity is about to take damage, before armor; listeners may change the amount. */
@net.minecraftforge.eventbus.api.Cancelable
public class LivingHurtEvent extends LivingEvent {
    private float amount;

    /**
     * The source is dropped here; Forge keeps it for getSource.
     */
    public LivingHurtEvent(LivingEntity entity, DamageSource source, float amount) {
        super(entity);
        this.amount = amount;
    }

    public float getAmount() { return amount; }
    public void setAmount(float amount) { this.amount = amount; }
}
