// Stand-in for Unity Ads' IUnityAdsShowListener.
package com.unity3d.ads;

/**
 * Lacks Unity Ads' show-start and show-click callbacks.
 */
public interface IUnityAdsShowListener {
    void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message);

    void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state);
}
