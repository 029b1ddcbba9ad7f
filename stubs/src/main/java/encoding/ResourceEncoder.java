// Stand-in for Glide internals (named under renamed packages, not in glide's jar) (ResourceEncoder).
package encoding;

import java.io.File;

public interface ResourceEncoder {
    boolean encode(Object data, File file, EncodeOptions options);

    int getEncodeStrategy(EncodeOptions options);
}
