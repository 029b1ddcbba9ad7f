// Stand-in for Cloud Firestore's okio ByteString as the renamed build names it (gRPC OkHttp transport; not served here).
package bytes;

public final class ConnectivityTracker {
    public final byte[] bytes;

    public ConnectivityTracker(byte[] bytes) { this.bytes = bytes; }

    public int size() { return bytes.length; }

    public String hex() {
        StringBuilder s = new StringBuilder();
        for (byte b : bytes) s.append(String.format("%02x", b));
        return s.toString();
    }
}
