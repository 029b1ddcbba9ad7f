// Stand-in for the Digital Turbine SDK's bounded cache: a map that drops its eldest entry past the limit.
package cache;

import java.util.LinkedHashMap;
import java.util.Map;

public class BoundedCache extends LinkedHashMap<Object, Object> {
    private final int limit;

    public BoundedCache(int limit) {
        super(16, 0.75f, true);
        this.limit = limit;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) { return size() > limit; }
}
