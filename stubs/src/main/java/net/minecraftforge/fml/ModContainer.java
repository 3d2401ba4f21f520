// Stand-in for Forge 47 (plain replacement; Forge is not served by any registry here).
package net.minecraftforge.fml;

public abstract class ModContainer {
    private final String modId;

    protected ModContainer(String modId) { this.modId = modId; }

    public String getModId() { return modId; }
}
