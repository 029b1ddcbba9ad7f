// Stand-in for OkHttp/okio/Gson internals (the JSON string writer's escape table for characters below 0x80).
package app.holder;

public final class EscapeTable {
    public static final String[] replacements = new String[128];

    static {
        for (int i = 0; i < 0x20; i++) replacements[i] = String.format("\\u%04x", i);
        replacements['"'] = "\\\"";
        replacements['\\'] = "\\\\";
        replacements['\t'] = "\\t";
        replacements['\b'] = "\\b";
        replacements['\n'] = "\\n";
        replacements['\r'] = "\\r";
        replacements['\f'] = "\\f";
    }
}
