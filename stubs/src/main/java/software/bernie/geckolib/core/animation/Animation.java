// Stand-in for GeckoLib 4 (plain replacement; GeckoLib is not served by any registry here).
package software.bernie.geckolib.core.animation;

/**
 * One animation of an animation file: its name, its length in ticks and how it loops
 * (from the file's "animation_length" in seconds and "loop").
 */
public record Animation(String name, double length, LoopType loopType) {
    public enum LoopType {
        /** Use the animation file's own "loop" value. */
        DEFAULT,
        PLAY_ONCE,
        HOLD_ON_LAST_FRAME,
        LOOP;

        public static LoopType fromJson(Object loop) {
            if (loop instanceof Boolean b) return b ? LOOP : PLAY_ONCE;
            if (loop instanceof String s) {
                if (s.equalsIgnoreCase("hold_on_last_frame")) return HOLD_ON_LAST_FRAME;
                if (s.equalsIgnoreCase("true") || s.equalsIgnoreCase("loop")) return LOOP;
            }
            return PLAY_ONCE;
        }
    }
}
