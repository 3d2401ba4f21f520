// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

/** A named-tag map; numbers, strings and booleans are kept as their Java values. */
public class CompoundTag implements Tag {
    private final Map<String, Object> tags = new LinkedHashMap<>();

    public boolean m_128441_(String key) { return tags.containsKey(key); }
    /** Whether the key holds a tag of the type id (1-6 numbers, 8 string, 10 compound). */
    public boolean m_128425_(String key, int type) {
        Object v = tags.get(key);
        return switch (type) {
            case 8 -> v instanceof String;
            case 10 -> v instanceof CompoundTag;
            case 99 -> v instanceof Number;
            // Any number or boolean matches ids 1-6 here; the game needs that exact type.
            default -> v instanceof Number || v instanceof Boolean;
        };
    }
    public boolean m_128456_() { return tags.isEmpty(); }

    public void m_128347_(String key, double v) { tags.put(key, v); }
    public void m_128350_(String key, float v) { tags.put(key, v); }
    public void m_128405_(String key, int v) { tags.put(key, v); }
    public void m_128359_(String key, String v) { tags.put(key, v); }
    public void m_128379_(String key, boolean v) { tags.put(key, v); }
    public Tag m_128365_(String key, Tag v) { tags.put(key, v); return v; }

    private Number number(String key) { return tags.get(key) instanceof Number n ? n : 0; }
    public double m_128459_(String key) { return number(key).doubleValue(); }
    public float m_128457_(String key) { return number(key).floatValue(); }
    public int m_128451_(String key) { return number(key).intValue(); }
    public String m_128461_(String key) { return tags.get(key) instanceof String s ? s : ""; }
    public boolean m_128471_(String key) { return tags.get(key) instanceof Boolean b ? b : number(key).intValue() != 0; }
    public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }

    @Override public String toString() { return tags.toString(); }
}
