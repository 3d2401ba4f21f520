// Stand-in for Forge 47 (plain replacement; Forge is not served by any registry here).
package net.minecraftforge.common.capabilities;

public final class Capability<T> {
    Capability(String name) {}
}
