// Stand-in for Firebase Realtime Database's QueryParams.
package query;

import java.util.HashMap;
import java.util.Map;
import snapshot.ChildKey;
import snapshot.Index;
import snapshot.Node;

public class QueryParams {
    public Index index = new Index();
    public ChildKey startName, endName;
    public Node startValue, endValue;
    public Integer limit;
    public boolean viewFromLeft = true;

    public int getLimit() {
        if (limit == null) throw new IllegalArgumentException("Cannot get limit if limit has not been set");
        return limit;
    }

    public boolean isViewFromLeft() { return viewFromLeft; }

    public boolean hasStart() { return startValue != null; }

    /**
     * Writes only sn and en; Firebase's version also adds values, limit and index when set.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> m = new HashMap<>();
        if (startName != null) m.put("sn", startName.name);
        if (endName != null) m.put("en", endName.name);
        return m;
    }
}
