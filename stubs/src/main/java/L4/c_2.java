// Stand-in for Analytics Connector (as In-App Messaging uses it) (the served artifact has no class under this name).
package L4;

import java.util.Set;

public interface c_2 {
    Handle e(Object listener);

    interface Handle {
        void b(Set<String> eventNames);
    }
}
