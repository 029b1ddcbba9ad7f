// Stand-in for ExoPlayer 2 internals (not served here) (the PS pack header's system clock reference).
package transport;

import mediautil.ParsableBytes;

public final class PackHeaders {
    public static long readScr(ParsableBytes p) {
        if (p.bytesLeft() < 9) return -9223372036854775807L;
        byte[] b = p.data;
        int at = p.position;
        // Unlike ExoPlayer, byte 8's marker bits are not checked.
        if ((b[at] & 0xC4) != 0x44 || (b[at + 2] & 0x04) != 0x04 || (b[at + 4] & 0x04) != 0x04 || (b[at + 5] & 0x01) != 0x01) return -9223372036854775807L;
        return (((b[at] & 0x38L) >> 3) << 30) | ((b[at] & 0x03L) << 28) | ((b[at + 1] & 0xFFL) << 20)
                | (((b[at + 2] & 0xF8L) >> 3) << 15) | ((b[at + 2] & 0x03L) << 13) | ((b[at + 3] & 0xFFL) << 5) | ((b[at + 4] & 0xF8L) >> 3);
    }
}
