/*
 * Renders a flat set of key/value pairs as indented JSON text. Callers, including subclasses, can
 * fill the private map only through the three add overloads, so values are always strings,
 * integers or arrays of nested JsonObject. toJsonString then walks the map recursively. Keys come
 * out in HashMap order, not insertion order.
 */
package oracle.cluster.mgmtca.json;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * JsonObject class to generate formatted JSON String
 *
 */
public class JsonObject {

    /**
     * A later add with the same key replaces the earlier value.
     */
    private final Map<String, Object> map = new HashMap<>();

    private static final String OPEN_BRACE = "{";
    private static final String CLOSE_BRACE = "}";
    private static final String OPEN_BRACKET = "[";
    private static final String CLOSE_BRACKET = "]";
    private static final String COMMA = ",";
    private static final String INDENT = "    ";
    private static final String LINE_SEPARATOR = System.lineSeparator();

    private static final String KEY_VAL_TEMPLATE = "\"%s\": %s";

    /**
     * Null values are dropped, so a key given null is absent from the output instead of being
     * written as null.
     */
    public void add(String key, String value) {
        if (value != null) {
            map.put(key, value);
        }
    }

    public void add(String key, Integer value) {
        if (value != null) {
            map.put(key, value);
        }
    }

    public void add(String key, JsonObject[] value) {
        if (value != null) {
            map.put(key, value);
        }
    }

    /**
     * The nested text starts with a line separator, so the result begins and ends with one. An
     * empty object renders as a single line separator.
     */
    public String toJsonString() {
        return toJsonString(this, 0) + LINE_SEPARATOR;
    }

    /**
     * Prefixes a line break and four spaces per level; for example, format with a closing brace
     * and level 2 yields a line separator, eight spaces and the brace.
     */
    private String format(String s, int indentLevel) {
        String text = LINE_SEPARATOR;
        for (int i=0; i < indentLevel; i++) {
            text += INDENT;
        }
        return text + s;
    }

    /**
     * Escapes a string for a JSON string literal: quote, backslash and control characters.
     */
    private static String escape(String s) {
        StringBuilder sb = new StringBuilder();
        for (char c : s.toCharArray()) {
            // Characters from 0x20 up, including non-ASCII, pass through unchanged.
            if (c == '"' || c == '\\') {
                sb.append('\\').append(c);
            } else if (c < 0x20) {
                // Control characters become a six-character escape with four lowercase hex digits;
                // for example, a tab (0x09) becomes a backslash, the letter u and 0009.
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Braces sit at indentLevel and entries one level deeper. Each nested object in an array puts
     * its braces two levels deeper, and the closing bracket goes one level deeper. Tracing a
     * single entry a with value x at level 0 gives a line break and an open brace, then a line
     * break, four spaces and the quoted pair, then a line break and the closing brace.
     */
    private String toJsonString(JsonObject jsonObject, int indentLevel) {
        Map<String, Object> jsonMap = jsonObject.map;
        // An empty nested object contributes no text, not even braces.
        if (jsonMap.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder(format(OPEN_BRACE, indentLevel));
        Iterator<Map.Entry<String, Object>> iterator = jsonMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Object> entry = iterator.next();
            String key = entry.getKey();
            Object value = entry.getValue();

            String text = "";
            if (value instanceof String) {
                text = "\""+ escape((String)value) +"\"";
            } else if (value instanceof Integer) {
                text = String.valueOf(((Integer)value).intValue());
            } else if (value instanceof JsonObject[]) {
                JsonObject[] array = (JsonObject[]) value;
                text = OPEN_BRACKET;
                for (int i=0; i < array.length; i++) {
                    // Each element's text begins with its own line break from format, so the comma
                    // lands right after the previous element's closing brace.
                    text += toJsonString(array[i], indentLevel + 2);
                    if ( i < array.length - 1) {
                        text += COMMA;
                    }
                }
                text += format(CLOSE_BRACKET, indentLevel + 1);
            }
            // Keys are escaped the same way as string values.
            text = String.format(KEY_VAL_TEMPLATE, escape(key), text);

            sb.append(format(text, indentLevel + 1));
            if (iterator.hasNext()) {
                sb.append(COMMA);
            }
        }
        sb.append(format(CLOSE_BRACE, indentLevel));
        return sb.toString();
    }
}
