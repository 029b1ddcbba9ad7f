// Stand-in for Cloud Firestore's OkHttp HTTP/2 setting ids as the renamed build names them (gRPC transport; not served here).
package framing;

public enum SettingId {
    HEADER_TABLE_SIZE(1), ENABLE_PUSH(2), MAX_CONCURRENT_STREAMS(4), INITIAL_WINDOW_SIZE(7);

    public final int id;

    SettingId(int id) { this.id = id; }
}
