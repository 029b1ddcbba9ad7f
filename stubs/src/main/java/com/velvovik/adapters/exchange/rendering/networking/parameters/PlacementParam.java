// Stand-in for the exchange rendering SDK's placement (0: ad unit placement) and source (1: transaction id) parameters.
package com.velvovik.adapters.exchange.rendering.networking.parameters;

import com.velvovik.adapters.exchange.configuration.AdUnitConfiguration;
import com.velvovik.adapters.exchange.rendering.models.openrtb.OpenRtbRequest;
import java.util.UUID;

public class PlacementParam extends RequestParameter {
    private final int kind;
    public AdUnitConfiguration config;

    public PlacementParam(int kind) { this.kind = kind; }

    @Override
    protected void apply(OpenRtbRequest r) {
        if (kind == 1) {
            r.object(r.root, "source").put("tid", UUID.randomUUID().toString());
        } else if (config != null) {
            if (config.vast) r.object(r.imp(), "video").put("placement", 5);
            if (config.timeout > 0) r.root.put("tmax", (int) config.timeout);
        }
    }
}
