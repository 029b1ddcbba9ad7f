// Stand-in for Cloud Firestore's okio Buffer as the renamed build names it (gRPC OkHttp transport; not served here): bytes written at the end, read from the front.
package bytes;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class ByteQueue {
    private byte[] buf = new byte[0];

    public long getSize() { return buf.length; }

    public void write(ConnectivityTracker s) { append(s.bytes); }

    public void writeByte(int b) { append(new byte[] {(byte) b}); }

    public void writeUtf8(String s) { append(s.getBytes(StandardCharsets.UTF_8)); }

    public void writeUtf8Range(int from, int to, String s) { writeUtf8(s.substring(from, to)); }

    public byte readByte() { return readChunk(1).bytes[0]; }

    public ConnectivityTracker readAll() { return readChunk(buf.length); }

    public ConnectivityTracker readPrefix(int n) { return readChunk(n); }

    public ConnectivityTracker readChunk(long n) {
        ConnectivityTracker r = new ConnectivityTracker(Arrays.copyOf(buf, (int) n));
        buf = Arrays.copyOfRange(buf, (int) n, buf.length);
        return r;
    }

    private void append(byte[] b) {
        int n = buf.length;
        buf = Arrays.copyOf(buf, n + b.length);
        System.arraycopy(b, 0, buf, n, b.length);
    }
}
