// Stand-in for GeckoLib 4 (plain replacement; GeckoLib is not served by any registry here).
package software.bernie.geckolib.loading;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A small JSON reader for the model, animation and particle files: objects become ordered maps,
 * arrays lists, numbers doubles, and true/false/null themselves.
 */
public final class JsonReader {
    private final String text;
    private int pos;

    private JsonReader(String text) {
        this.text = text;
    }

    public static Object parse(Reader reader) throws IOException {
        StringBuilder builder = new StringBuilder();
        char[] buffer = new char[8192];
        int read;
        while ((read = reader.read(buffer)) >= 0) builder.append(buffer, 0, read);
        return parse(builder.toString());
    }

    public static Object parse(String text) {
        JsonReader reader = new JsonReader(text);
        reader.skipWhitespace();
        Object value = reader.readValue();
        reader.skipWhitespace();
        if (reader.pos < text.length()) throw reader.error("Trailing characters");
        return value;
    }

    private Object readValue() {
        skipWhitespace();
        if (this.pos >= this.text.length()) throw error("Unexpected end");
        char c = this.text.charAt(this.pos);
        switch (c) {
            case '{': return readObject();
            case '[': return readArray();
            case '"': return readString();
            case 't': expectWord("true"); return Boolean.TRUE;
            case 'f': expectWord("false"); return Boolean.FALSE;
            case 'n': expectWord("null"); return null;
            default:
                if (c == '-' || (c >= '0' && c <= '9')) return readNumber();
                throw error("Unexpected character '" + c + "'");
        }
    }

    private Map<String, Object> readObject() {
        Map<String, Object> map = new LinkedHashMap<>();
        this.pos++;
        skipWhitespace();
        if (peek() == '}') {
            this.pos++;
            return map;
        }
        while (true) {
            skipWhitespace();
            if (peek() != '"') throw error("Expected a key");
            String key = readString();
            skipWhitespace();
            if (peek() != ':') throw error("Expected ':'");
            this.pos++;
            map.put(key, readValue());
            skipWhitespace();
            char c = peek();
            this.pos++;
            if (c == '}') return map;
            if (c != ',') throw error("Expected ',' or '}'");
        }
    }

    private List<Object> readArray() {
        List<Object> list = new ArrayList<>();
        this.pos++;
        skipWhitespace();
        if (peek() == ']') {
            this.pos++;
            return list;
        }
        while (true) {
            list.add(readValue());
            skipWhitespace();
            char c = peek();
            this.pos++;
            if (c == ']') return list;
            if (c != ',') throw error("Expected ',' or ']'");
        }
    }

    private String readString() {
        StringBuilder builder = new StringBuilder();
        this.pos++;
        while (true) {
            if (this.pos >= this.text.length()) throw error("Unterminated string");
            char c = this.text.charAt(this.pos++);
            if (c == '"') return builder.toString();
            if (c != '\\') {
                builder.append(c);
                continue;
            }
            char e = this.text.charAt(this.pos++);
            switch (e) {
                case 'n': builder.append('\n'); break;
                case 't': builder.append('\t'); break;
                case 'r': builder.append('\r'); break;
                case 'b': builder.append('\b'); break;
                case 'f': builder.append('\f'); break;
                case 'u':
                    builder.append((char) Integer.parseInt(this.text.substring(this.pos, this.pos + 4), 16));
                    this.pos += 4;
                    break;
                // An escape letter outside the listed ones is kept as that letter, where standard
                // JSON rejects it.
                default: builder.append(e);
            }
        }
    }

    private Double readNumber() {
        int start = this.pos;
        while (this.pos < this.text.length() && "+-0123456789.eE".indexOf(this.text.charAt(this.pos)) >= 0) this.pos++;
        try {
            return Double.valueOf(this.text.substring(start, this.pos));
        } catch (NumberFormatException e) {
            throw error("Bad number");
        }
    }

    private void expectWord(String word) {
        if (!this.text.startsWith(word, this.pos)) throw error("Expected " + word);
        this.pos += word.length();
    }

    private char peek() {
        if (this.pos >= this.text.length()) throw error("Unexpected end");
        return this.text.charAt(this.pos);
    }

    private void skipWhitespace() {
        while (this.pos < this.text.length() && Character.isWhitespace(this.text.charAt(this.pos))) this.pos++;
    }

    private IllegalArgumentException error(String message) {
        return new IllegalArgumentException(message + " at character " + this.pos);
    }
}
