// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.world;

public enum InteractionResult {
    /**
     * No FAIL here.
     */
    SUCCESS, CONSUME, CONSUME_PARTIAL, PASS;

    public boolean m_19077_() { return this == SUCCESS || this == CONSUME || this == CONSUME_PARTIAL; }
    public static InteractionResult m_19078_(boolean client) { return client ? SUCCESS : CONSUME; }
}
