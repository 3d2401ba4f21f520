// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.world.level;

public interface ServerLevelAccessor extends LevelAccessor {
}
