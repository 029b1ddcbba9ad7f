// Stand-in for the CAS SDK's banner view listener.
package com.cleversolutions.ads;

import com.cleversolutions.ads.android.CASBannerView;

public interface AdViewListener {
    default void onAdViewLoaded(CASBannerView view) {}

    default void onAdViewFailed(CASBannerView view, String error) {}
}
