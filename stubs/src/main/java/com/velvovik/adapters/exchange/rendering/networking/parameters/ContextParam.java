// Stand-in for the exchange rendering SDK's basic parameters: the request id and the impression of the ad unit.
package com.velvovik.adapters.exchange.rendering.networking.parameters;

import android.content.res.Resources;
import com.velvovik.adapters.exchange.AdSize;
import com.velvovik.adapters.exchange.api.data.AdUnitIdentifierType;
import com.velvovik.adapters.exchange.configuration.AdUnitConfiguration;
import com.velvovik.adapters.exchange.rendering.models.openrtb.OpenRtbRequest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

public class ContextParam extends RequestParameter {
    private final AdUnitConfiguration config;
    private final Resources resources;
    private final boolean browserAvailable;

    public ContextParam(AdUnitConfiguration config, Resources resources, boolean browserAvailable) {
        this.config = config; this.resources = resources; this.browserAvailable = browserAvailable;
    }

    @Override
    protected void apply(OpenRtbRequest r) {
        r.root.put("id", UUID.randomUUID().toString());
        HashMap<String, Object> imp = r.imp();
        imp.put("id", UUID.randomUUID().toString());
        imp.put("clickbrowser", browserAvailable ? 0 : 1);
        imp.put("secure", 1);
        boolean fullscreen = config.adFormats.contains(AdUnitIdentifierType.INTERSTITIAL) || config.adFormats.contains(AdUnitIdentifierType.VAST);
        imp.put("instl", fullscreen ? 1 : 0);
        if (config.adFormats.contains(AdUnitIdentifierType.BANNER) || config.adFormats.contains(AdUnitIdentifierType.INTERSTITIAL)) {
            ArrayList<Object> formats = new ArrayList<>();
            if (config.bannerSizes != null) for (AdSize s : config.bannerSizes.sizes) {
                HashMap<String, Object> f = new HashMap<>();
                f.put("w", s.getWidth());
                f.put("h", s.getHeight());
                formats.add(f);
            } else if (resources != null) {
                HashMap<String, Object> f = new HashMap<>();
                float d = resources.getDisplayMetrics().density;
                f.put("w", (int) (resources.getDisplayMetrics().widthPixels / d));
                f.put("h", (int) (resources.getDisplayMetrics().heightPixels / d));
                formats.add(f);
            }
            r.object(imp, "banner").put("format", formats);
        }
        if (config.vast) {
            HashMap<String, Object> video = r.object(imp, "video");
            video.put("minduration", config.minDuration);
            video.put("maxduration", config.maxDuration);
            video.put("skip", config.skipEnabled ? 1 : 0);
        }
        r.object(r.object(r.object(imp, "ext"), "prebid"), "storedrequest").put("id", config.configId);
    }
}
