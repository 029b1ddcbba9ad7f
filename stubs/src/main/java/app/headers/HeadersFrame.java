// Stand-in for Cloud Firestore's gRPC Metadata as the renamed build names it (not served here): header names and values.
package app.headers;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class HeadersFrame {
    public static final HeaderName nameType = new HeaderName();
    private final List<String> names = new ArrayList<>(), values = new ArrayList<>();
    public int keyCount;

    public byte[] nameAt(int i) { return names.get(i).getBytes(StandardCharsets.ISO_8859_1); }

    public Object getValue(HeaderKey key) {
        int i = names.lastIndexOf(key.name.toLowerCase());
        return i < 0 ? null : values.get(i);
    }
}
