// Stand-in for ExoPlayer 2 internals (not served here) (ParsableByteArray).
package mediautil;

public class ParsableBytes {
    public byte[] data = new byte[0];
    public int position;
    public int limit;

    public void reset(int size) {
        if (data.length < size) data = new byte[size];
        position = 0;
        limit = size;
    }

    public void wrap(byte[] bytes, int size) {
        data = bytes;
        position = 0;
        limit = size;
    }

    public int bytesLeft() { return limit - position; }

    /**
     * Unlike ExoPlayer, neither this nor skipBytes checks that the position stays within 0..limit.
     */
    public void setPosition(int p) { position = p; }

    public void skipBytes(int n) { position += n; }

    public int readUnsignedByte() { return data[position++] & 0xff; }

    public int readUnsignedShort() { return (readUnsignedByte() << 8) | readUnsignedByte(); }

    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }
}
