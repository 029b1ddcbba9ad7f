// Stand-in for ExoPlayer 2 internals (not served here) (ParsableByteArray as the caption-descriptor parser reads it).
package app.bytes;

import java.nio.charset.Charset;

public class ByteReader {
    public final byte[] data;
    public int position;

    public ByteReader(byte[] data) { this.data = data; }

    public int remaining() { return data.length - position; }

    public int readUByte() { return data[position++] & 0xff; }

    public void skip(int n) { position += n; }

    public void seek(int p) { position = p; }

    public String readString(int length, Charset charset) {
        String s = new String(data, position, length, charset);
        position += length;
        return s;
    }
}
