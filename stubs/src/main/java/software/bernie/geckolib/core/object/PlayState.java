// Stand-in for GeckoLib 4 (plain replacement; GeckoLib is not served by any registry here).
package software.bernie.geckolib.core.object;

public enum PlayState {
    CONTINUE,
    STOP
}
