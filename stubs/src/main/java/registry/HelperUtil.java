// Stand-in for a renamed listener registry: listener sets by key.
package registry;

import java.util.HashMap;
import java.util.Map;

public class HelperUtil {
    public final Map<String, Object> listeners = new HashMap<>();
}
