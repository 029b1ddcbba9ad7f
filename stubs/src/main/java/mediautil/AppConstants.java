// Stand-in for ExoPlayer 2 internals (not served here) (Util.EMPTY_BYTE_ARRAY).
package mediautil;

public final class AppConstants {
    public static final byte[] emptyBytes = new byte[0];
}
