// Stand-in for Kotlin's Charsets holder (renamed): the default UTF-8 charset.
package text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class CharsetDefaults {
    public static final Charset charset = StandardCharsets.UTF_8;
}
