// Stand-in for In-App Messaging's analytics event-names registration (not served here).
package O5;

import java.util.HashSet;
import java.util.Set;

public final class I_2 {
    public static final L4.c_2.Handle d = names -> { };
    public volatile L4.c_2.Handle c;
    public Set<String> b = new HashSet<>();
}
