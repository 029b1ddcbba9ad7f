// Stand-in for ExoPlayer 2 internals (not served here) (a byte payload with an optional encoding).
package app.bytes;

public class ByteData {
    public final byte[] bytes;
    public final Object encoding;

    public ByteData(byte[] bytes, Object encoding) {
        this.bytes = bytes;
        this.encoding = encoding;
    }
}
