package app.ads;

import android.app.Activity;

import ads.AdSize;

/** Banner size for the screens: an adaptive banner as wide as the screen. */
public final class AdaptiveBanner {
    private AdaptiveBanner() {}

    public static AdSize bannerSize(Activity activity) {
        // Computed from this activity on each call, so the width follows its current screen.
        return AdSize.getAdaptiveBannerInScreen(activity);
    }
}
