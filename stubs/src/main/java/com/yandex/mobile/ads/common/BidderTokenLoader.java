// Stand-in for Yandex Mobile Ads' BidderTokenLoader (SDK not served: no token, so no bid).
package com.yandex.mobile.ads.common;

import android.content.Context;

public final class BidderTokenLoader {
    /**
     * Always fails, synchronously; Yandex's SDK delivers a token.
     */
    public static void loadBidderToken(Context context, BidderTokenRequestConfiguration config, BidderTokenLoadListener listener) {
        listener.onBidderTokenFailedToLoad("Yandex Mobile Ads SDK is not served in this build");
    }
}
