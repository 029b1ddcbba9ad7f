// Stand-in for ExoPlayer 2 internals (not served here) (Charsets).
package app.text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Encodings {
    public static final Charset TEXT = StandardCharsets.UTF_8;
}
