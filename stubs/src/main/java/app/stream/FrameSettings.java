// Stand-in for OkHttp's HTTP/2 Settings as the renamed build names it (gRPC OkHttp transport of Cloud Firestore; not served here).
package app.stream;

public final class FrameSettings {
    public final int[] values = new int[10];
    private int set;

    public boolean isSet(int id) { return (set & (1 << id)) != 0; }

    public void set(int id, int value) {
        set |= 1 << id;
        values[id] = value;
    }
}
