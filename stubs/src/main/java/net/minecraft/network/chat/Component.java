// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.network.chat;

/** A chat text: literal, or a translation key resolved through the loaded language file. */
public class Component {
    private final String text;
    private final boolean translatable;
    private final Object[] args;

    private Component(String text, boolean translatable, Object... args) {
        this.text = text;
        this.translatable = translatable;
        this.args = args;
    }

    public static Component m_237113_(String text) { return new Component(text, false); }
    public static Component m_237115_(String key) { return new Component(key, true); }
    public static Component m_237119_() { return new Component("", false); }

    public String getString() {
        if (!translatable) return text;
        String pattern = net.minecraft.locale.Language.m_128107_().m_6834_(text);
        return args.length == 0 ? pattern : String.format(pattern, args);
    }

    public String key() { return translatable ? text : null; }
    @Override public String toString() { return getString(); }
}
