// Stand-in for ExoPlayer 2 internals (not served here) (ParsableBitArray).
package bitstream;

public class ParsableBitArray {
    public byte[] data;
    /**
     * Never checked in this stub; ExoPlayer asserts each position stays within it.
     */
    private final int limit;
    private int byteOffset;
    private int bitOffset;

    public ParsableBitArray(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    public void setPosition(int position) {
        byteOffset = position / 8;
        bitOffset = position - byteOffset * 8;
    }

    public void skipBits(int n) { setPosition(byteOffset * 8 + bitOffset + n); }

    public int readBits(int n) {
        int value = 0;
        for (int i = 0; i < n; i++) {
            value = (value << 1) | ((data[byteOffset] >> (7 - bitOffset)) & 1);
            if (++bitOffset == 8) { bitOffset = 0; byteOffset++; }
        }
        return value;
    }
}
