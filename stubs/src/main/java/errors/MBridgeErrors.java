// Stand-in for the CAS SDK's Mintegral error-message parser: (mediation error code, message).
package errors;

import kotlin.Pair;

public final class MBridgeErrors {
    public static Pair<Object, Object> parse(String message) {
        String m = message == null ? "Unknown error" : message;
        String l = m.toLowerCase();
        int code = l.contains("no fill") || l.contains("no ads") ? 3 : l.contains("network") ? 2 : l.contains("timeout") ? 4 : 0;
        return new Pair<>(code, m);
    }
}
