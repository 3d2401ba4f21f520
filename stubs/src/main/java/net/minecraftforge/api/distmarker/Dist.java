// Stand-in for Forge 47 (plain replacement; Forge is not served by any registry here).
package net.minecraftforge.api.distmarker;

public enum Dist { CLIENT, DEDICATED_SERVER }
