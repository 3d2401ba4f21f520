// Stand-in for Minecraft 1.20.1 (plain replacement; the real game is not served by any registry here).
package net.minecraft.locale;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** en_us: every assets/<namespace>/lang/en_us.json on the class path, read as flat "key": "value" pairs. */
public class Language {
    private static Language instance;
    private final Map<String, String> entries = new HashMap<>();

    public static Language m_128107_() {
        if (instance == null) {
            instance = new Language();
            for (String ns : new String[] { "minecraft", "golemera" }) instance.load("assets/" + ns + "/lang/en_us.json");
        }
        return instance;
    }

    private void load(String path) {
        try (InputStream in = Language.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) return;
            String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            Matcher m = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(json);
            while (m.find()) entries.put(m.group(1), m.group(2).replace("\\\"", "\""));
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    public String m_6834_(String key) { return entries.getOrDefault(key, key); }
}
