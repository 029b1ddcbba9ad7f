// Stand-in for Cloud Firestore's Guava BaseEncoding as the renamed build names it (gRPC transport; not served here).
package encoding;

import java.util.Base64;

public final class Encoding {
    public static final Encoding DEFAULT = new Encoding();

    public String encode(byte[] bytes) { return Base64.getEncoder().encodeToString(bytes); }
}
