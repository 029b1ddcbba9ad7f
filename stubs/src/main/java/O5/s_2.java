// Stand-in for In-App Messaging's impression storage client (not served here).
package O5;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class s_2 {
    public final Map<String, Object> a = new ConcurrentHashMap<>();
    public volatile t6.f_2 b;
}
