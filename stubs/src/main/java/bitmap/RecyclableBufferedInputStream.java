// Stand-in for Glide internals (named under renamed packages, not in glide's jar) (RecyclableBufferedInputStream: a marked, resettable buffered stream).
package bitmap;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.InputStream;

public class RecyclableBufferedInputStream extends FilterInputStream {
    public byte[] buf = new byte[64 * 1024];
    public int markLimit = 5 * 1024 * 1024;

    public RecyclableBufferedInputStream(InputStream in) {
        super(new BufferedInputStream(in, 64 * 1024));
        mark(markLimit);
    }
}
