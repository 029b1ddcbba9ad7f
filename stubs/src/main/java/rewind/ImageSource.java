// Stand-in for Glide internals (named under renamed packages, not in glide's jar) (InputStreamRewinder: wraps the image stream so it can be re-read).
package rewind;

import bitmap.RecyclableBufferedInputStream;
import bitmappool.ArrayByteBufferPool;

import java.io.InputStream;

public class ImageSource {
    public final InputStream bufferedStream;

    public ImageSource(InputStream stream, ArrayByteBufferPool arrayPool) {
        // arrayPool is ignored here, unlike Glide.
        bufferedStream = new RecyclableBufferedInputStream(stream);
    }
}
