// Stand-in for In-App Messaging's proto storage write (not served here).
package O5;

import java.util.Map;
import java.util.concurrent.Callable;

public final class F_2 implements Callable<Object> {
    final int kind;
    final Map<String, Object> storage;
    final Object value;

    public F_2(int kind, Map<String, Object> storage, Object value) {
        this.kind = kind;
        this.storage = storage;
        this.value = value;
    }

    public Object call() {
        // Kept in a map; In-App Messaging writes a file.
        storage.put(kind == 1 ? "fiam_impressions_store_file" : "rate_limit_store_file", value);
        return null;
    }
}
