// Stand-in for Forge 47 (plain replacement; Forge is not served by any registry here).
package net.minecraftforge.api.distmarker;

import java.lang.annotation.*;

@Retention(RetentionPolicy.CLASS)
public @interface OnlyIn {
    Dist value();

    Class<?> _interface() default Object.class;
}
