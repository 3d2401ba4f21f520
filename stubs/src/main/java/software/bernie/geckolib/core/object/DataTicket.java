// Stand-in for GeckoLib 4 (plain replacement; GeckoLib is not served by any registry here).
package software.bernie.geckolib.core.object;

/** A typed key for the extra data an animation state carries. */
public class DataTicket<D> {
    private final String id;

    public DataTicket(String id, Class<? extends D> objectType) {
        this.id = id;
    }

    @Override public String toString() { return "DataTicket{" + this.id + "}"; }
}
