// Stand-in for Unity Ads' IUnityAdsLoadListener (only the failure path is ever taken here).
package com.unity3d.ads;

/**
 * Lacks onUnityAdsAdLoaded, which Unity Ads' interface has.
 */
public interface IUnityAdsLoadListener {
    void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message);
}
