// Stand-in for Forge 47 (plain replacement; Forge is not served by any registry here).
package net.minecraftforge.fml;

public enum LogicalSide {
    CLIENT, SERVER;

    public boolean isServer() { return this == SERVER; }
}
