// Stand-in for Glide internals (named under renamed packages, not in glide's jar) (ImageHeaderParserUtils: asks each parser in turn, rewinding the stream between them).
package imageutils;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import bitmappool.ArrayByteBufferPool;

public final class ImageUtils {
    public static int getOrientation(InputStream stream, List<?> parsers, ArrayByteBufferPool pool) throws IOException {
        if (stream == null) return ImageHeaderParser.UNKNOWN_ORIENTATION;
        // Glide first wraps a stream that lacks mark support in a RecyclableBufferedInputStream;
        // this stub marks the stream as given, so reset can throw on such streams.
        stream.mark(5 * 1024 * 1024);
        for (Object p : parsers) {
            try {
                int orientation = ((ImageHeaderParser) p).getOrientation(stream, pool.pool);
                if (orientation != ImageHeaderParser.UNKNOWN_ORIENTATION) return orientation;
            } finally {
                stream.reset();
            }
        }
        return ImageHeaderParser.UNKNOWN_ORIENTATION;
    }

    public static ImageHeaderParser.ImageType getType(InputStream stream, List<?> parsers, ArrayByteBufferPool pool) throws IOException {
        if (stream == null) return ImageHeaderParser.ImageType.UNKNOWN;
        stream.mark(5 * 1024 * 1024);
        for (Object p : parsers) {
            try {
                ImageHeaderParser.ImageType type = ((ImageHeaderParser) p).getType(stream);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) return type;
            } finally {
                stream.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
