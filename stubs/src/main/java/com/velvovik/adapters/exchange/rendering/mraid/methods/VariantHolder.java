// Stand-in for the exchange rendering SDK's merged holder: kind 1 keeps request parameters (items) and the base request (value);
// kind 4 is a bidder-token listener for a bidding unit (value) and its request (items).
package com.velvovik.adapters.exchange.rendering.mraid.methods;

import com.velvovik.mediation.bidding.BidUnit;
import com.yandex.mobile.ads.common.BidderTokenLoadListener;

public class VariantHolder implements BidderTokenLoadListener {
    public final int kind;
    public final Object value, items;

    public VariantHolder(int kind, Object first, Object second) {
        this.kind = kind;
        value = kind == 1 ? second : first;
        items = kind == 1 ? first : second;
    }

    @Override
    public void onBidderTokenLoaded(String token) {
        if (value instanceof BidUnit) ((BidUnit) value).onRequestFailed("No bid: the exchange is not served in this build", 3, -1);
    }

    @Override
    public void onBidderTokenFailedToLoad(String reason) {
        if (value instanceof BidUnit) ((BidUnit) value).onRequestFailed(reason, 0, -1);
    }
}
