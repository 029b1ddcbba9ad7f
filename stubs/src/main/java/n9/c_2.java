// Stand-in for gRPC's CallOptions (not served here).
package n9;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class c_2 {
    public final r_2 deadline;
    public final Executor executor;
    final Map<Key, Object> options;

    public c_2(Builder b) {
        deadline = b.a;
        executor = b.b;
        options = new HashMap<>(b.options);
    }

    public static Builder b(c_2 from) {
        Builder b = new Builder();
        b.a = from.deadline;
        b.b = from.executor;
        b.options.putAll(from.options);
        return b;
    }

    public c_2 c(Key key, Object value) {
        Builder b = b(this);
        b.options.put(key, value);
        return new c_2(b);
    }

    public static final class Builder {
        public r_2 a;
        public Executor b;
        final Map<Key, Object> options = new HashMap<>();
    }

    /**
     * Has no default value, unlike gRPC's CallOptions.Key.
     */
    public static final class Key {
        final String name;

        public Key(String name) {
            this.name = name;
        }
    }
}
