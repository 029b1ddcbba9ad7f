// Stand-in for Unity Ads (SDK not served: a load reports no fill, a show reports not ready).
package com.unity3d.ads;

import android.app.Activity;

public final class UnityAds {
    public enum UnityAdsLoadError { INITIALIZE_FAILED, INVALID_ARGUMENT, NO_FILL, TIMEOUT }

    public enum UnityAdsShowError { NOT_READY, NO_CONNECTION, INTERNAL_ERROR, TIMEOUT }

    public enum UnityAdsShowCompletionState { SKIPPED, COMPLETED }

    public static void load(String placementId, UnityAdsLoadOptions options, IUnityAdsLoadListener listener) {
        // Always NO_FILL here; real Unity Ads loads ads.
        listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "Unity Ads SDK is not served in this build");
    }

    public static void show(Activity activity, String placementId, UnityAdsShowOptions options, IUnityAdsShowListener listener) {
        listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "No ad loaded for " + placementId);
    }
}
