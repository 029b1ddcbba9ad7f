// Stand-in for the CAS SDK's OpenRTB bid request under its obfuscated name (g: ad size; d/f/c/g: body, imp, app, user writers).
package com.velvovik.internal.bidding;

import ads.AdSize;
import org.json.JSONException;
import org.json.JSONStringer;

public class b_2 extends BiddingRequest {
    public final AdSize g;

    public b_2(BidRequest request) {
        super(request);
        g = request.adSize;
    }

    public JSONStringer d() throws JSONException { return newBody(); }

    public void f(String tagId, String manager, String version, JSONStringer json) throws JSONException { addImp(tagId, manager, version, json); }

    public void c(String appId, String publisherId, JSONStringer json) throws JSONException { addApp(appId, publisherId, json); }

    // Opens the "user" object; the caller adds its data and closes it.
    public void g(JSONStringer json) throws JSONException {
        json.key("user").object();
        if (settings.userId != null) json.key("id").value(settings.userId);
    }
}
