// Stand-in for the exchange rendering SDK's OpenRTB bid request: a serializable tree of maps and lists, written as JSON.
package com.velvovik.adapters.exchange.rendering.models.openrtb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import org.json.JSONObject;

public class OpenRtbRequest implements Serializable {
    public final HashMap<String, Object> root = new HashMap<>();

    @SuppressWarnings("unchecked")
    public HashMap<String, Object> object(HashMap<String, Object> parent, String key) {
        Object o = parent.get(key);
        if (!(o instanceof HashMap)) parent.put(key, o = new HashMap<String, Object>());
        return (HashMap<String, Object>) o;
    }

    @SuppressWarnings("unchecked")
    public HashMap<String, Object> imp() {
        Object list = root.get("imp");
        if (!(list instanceof ArrayList)) root.put("imp", list = new ArrayList<Object>());
        ArrayList<Object> imps = (ArrayList<Object>) list;
        if (imps.isEmpty()) imps.add(new HashMap<String, Object>());
        return (HashMap<String, Object>) imps.get(0);
    }

    public JSONObject toJson() { return new JSONObject(root); }
}
