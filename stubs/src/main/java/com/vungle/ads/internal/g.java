// Stand-in for Vungle's config manager (obfuscated name g): no config is ever fetched, so no placement is known.
package com.vungle.ads.internal;

import java.util.HashMap;
import java.util.Map;

public final class g {
    public static final Map<String, Placement> placements = new HashMap<>();

    public static Placement getPlacement(String id) { return placements.get(id); }

    public static class Placement {
        public boolean isNative, isMREC, isBanner, isInterstitial, isRewardedVideo, headerBidding;
    }
}
