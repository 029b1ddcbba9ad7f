// Stand-in for the exchange rendering SDK's bid request parameter builder.
package com.velvovik.adapters.exchange.rendering.networking.parameters;

import com.velvovik.adapters.exchange.rendering.models.openrtb.OpenRtbRequest;
import rtb.OpenRtbHolder;

public abstract class RequestParameter {
    public void apply(OpenRtbHolder holder) {
        if (holder != null && holder.request instanceof OpenRtbRequest) apply((OpenRtbRequest) holder.request);
    }

    protected abstract void apply(OpenRtbRequest request);
}
