// Stand-in for Forge 47 (plain replacement; Forge is not served by any registry here).
package net.minecraftforge.common.capabilities;

import java.lang.reflect.ParameterizedType;

/** Subclassed anonymously to carry the capability's type. */
public abstract class CapabilityToken<T> {
    String type() {
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0].getTypeName();
    }
}
