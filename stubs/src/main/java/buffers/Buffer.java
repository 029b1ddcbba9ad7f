// Stand-in for OkHttp/okio internals (named under renamed packages) (okio Buffer: the byte writes and reads the ALPN encoder uses).
package buffers;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class Buffer {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private int readPos;

    public Buffer writeByte(int b) {
        out.write(b);
        return this;
    }

    public Buffer writeUtf8(String s) {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        out.write(bytes, 0, bytes.length);
        return this;
    }

    public long getSize() { return out.size() - readPos; }

    public byte[] readByteArray(long count) {
        byte[] all = out.toByteArray();
        // Zero-pads past the end; okio throws EOFException.
        byte[] r = Arrays.copyOfRange(all, readPos, readPos + (int) count);
        readPos += (int) count;
        return r;
    }
}
