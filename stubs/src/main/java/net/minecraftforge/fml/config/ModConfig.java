// Stand-in for Forge 47 (plain replacement; Forge is not served by any registry here).
package net.minecraftforge.fml.config;

/** A loaded mod's config file, as far as listeners read it: whose it is. */
public class ModConfig {
    private final String modId;

    public ModConfig(String modId) { this.modId = modId; }

    public String getModId() { return modId; }
}
