// Stand-in for Forge 47 (plain replacement; Forge is not served by any registry here).
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ViewportEvent extends Event {
    public ViewportEvent(double partialTick) {}

    /** Fired on the game bus each frame before the camera turns; listeners may change its angles. */
    public static class ComputeCameraAngles extends ViewportEvent {
        private float yaw;
        private float pitch;

        /**
         * Roll and partial tick are dropped here; Forge exposes both.
         */
        public ComputeCameraAngles(double partialTick, float yaw, float pitch, float roll) {
            super(partialTick);
            this.yaw = yaw;
            this.pitch = pitch;
        }

        public float getYaw() { return yaw; }
        public void setYaw(float yaw) { this.yaw = yaw; }
        public float getPitch() { return pitch; }
        public void setPitch(float pitch) { this.pitch = pitch; }
    }
}
