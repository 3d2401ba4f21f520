// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package com.mojang.math;

import org.joml.Quaternionf;

/** A rotation axis: gives the quaternion turning by an angle about it. */
@FunctionalInterface
public interface Axis {
    /** Positive X. */
    Axis f_252529_ = radians -> new Quaternionf().rotationX(radians);
    /** Negative Y. */
    Axis f_252392_ = radians -> new Quaternionf().rotationY(-radians);
    /** Positive Y. */
    Axis f_252436_ = radians -> new Quaternionf().rotationY(radians);
    /** Positive Z. */
    Axis f_252403_ = radians -> new Quaternionf().rotationZ(radians);

    /** Rotation by the given angle in radians. */
    Quaternionf m_252961_(float radians);

    /** Rotation by the given angle in degrees. */
    default Quaternionf m_252977_(float degrees) {
        return m_252961_(degrees * ((float) Math.PI / 180F));
    }
}
