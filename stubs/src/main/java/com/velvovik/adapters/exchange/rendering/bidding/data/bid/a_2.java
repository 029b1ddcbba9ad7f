// Stand-in for the exchange rendering SDK's Bid (obfuscated name a): one bid of an OpenRTB response.
package com.velvovik.adapters.exchange.rendering.bidding.data.bid;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import org.json.JSONObject;

public class a_2 {
    public final String id;
    public final String b;
    public final String g;
    public final int width, height;
    public final double price;
    public final Extension extension;

    public a_2(JSONObject o) {
        id = o.optString("id", null);
        b = o.optString("adm", null);
        width = o.optInt("w");
        height = o.optInt("h");
        price = o.optDouble("price", 0);
        extension = new Extension(o.optJSONObject("ext"));
        g = extension.cacheUrl;
    }

    public a_2 details() { return this; }

    public Extension b() { return extension; }

    public static class Extension {
        public final Map<String, Object> meta = new HashMap<>();
        public final HashMap<String, String> targeting = new HashMap<>();
        public final String rendererUrl, cacheKey, cacheUrl;

        Extension(JSONObject ext) {
            JSONObject prebid = ext == null ? null : ext.optJSONObject("prebid");
            JSONObject m = prebid == null ? null : prebid.optJSONObject("meta");
            if (m != null) for (Iterator<String> it = m.keys(); it.hasNext(); ) {
                String k = it.next();
                meta.put(k, m.opt(k));
            }
            JSONObject t = prebid == null ? null : prebid.optJSONObject("targeting");
            if (t != null) for (Iterator<String> it = t.keys(); it.hasNext(); ) {
                String k = it.next();
                targeting.put(k, t.optString(k));
            }
            rendererUrl = m == null ? null : m.optString("rendererUrl", null);
            JSONObject cache = prebid == null ? null : prebid.optJSONObject("cache");
            JSONObject bids = cache == null ? null : cache.optJSONObject("bids");
            cacheKey = bids == null ? null : bids.optString("cacheId", null);
            cacheUrl = bids == null ? null : bids.optString("url", null);
        }
    }
}
