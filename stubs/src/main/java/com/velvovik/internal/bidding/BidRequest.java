// Stand-in for the CAS SDK's OpenRTB bid request builder.
package com.velvovik.internal.bidding;

import ads.AdSize;
import android.content.Context;
import android.os.Build;
import java.util.UUID;
import org.json.JSONException;
import org.json.JSONStringer;

public class BidRequest {
    public final Context context;
    public final AdSize adSize;
    public final int timeoutMs;
    public final String id;
    public final Targeting settings = new Targeting();

    /** Targeting the app set for ad requests. */
    public static final class Targeting {
        public String userId;
        public Object location;
        public int taggedAudience = com.velvovik.internal.services.AdServices.privacy.taggedAudience;
    }

    public BidRequest(Context context, AdSize adSize, int timeoutMs) {
        this.context = context;
        this.adSize = adSize;
        this.timeoutMs = timeoutMs;
        id = UUID.randomUUID().toString();
    }

    public AdSize getSize() { return adSize; }

    public int getTimeout() { return timeoutMs; }

    public JSONStringer newBody() throws JSONException {
        JSONStringer json = new JSONStringer();
        json.object().key("id").value(id).key("tmax").value(timeoutMs);
        return json;
    }

    public void addImp(String tagId, String manager, String version, JSONStringer json) throws JSONException {
        json.key("imp").array().object()
                .key("id").value("1")
                .key("tagid").value(tagId)
                .key("displaymanager").value(manager)
                .key("displaymanagerver").value(version)
                .key("secure").value(1);
    }

    public void addApp(String appId, String publisherId, JSONStringer json) throws JSONException {
        json.key("app").object()
                .key("id").value(appId)
                .key("bundle").value(context.getPackageName())
                .key("publisher").object().key("id").value(publisherId).endObject();
    }

    public void addDevice(JSONStringer json) throws JSONException {
        json.key("device").object()
                .key("os").value("android")
                .key("osv").value(Build.VERSION.RELEASE)
                .key("make").value(Build.MANUFACTURER)
                .key("model").value(Build.MODEL);
    }
}
