// Stand-in for ExoPlayer 2 internals (not served here) (reads a big-endian int from a byte array).
package binary;

public final class BigEndian {
    public static int readInt(int at, byte[] d) {
        return (d[at] & 0xff) << 24 | (d[at + 1] & 0xff) << 16 | (d[at + 2] & 0xff) << 8 | (d[at + 3] & 0xff);
    }
}
