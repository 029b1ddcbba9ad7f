/*
 * Drives a full-screen Unity Ads placement through the mediation agent. requestAd moves to the
 * main thread, where a new random object id is kept as creativeIdentifier and used for the load.
 * showAd sends that same id, so a show is tied to the most recent request. Load errors are mapped
 * to numeric codes. A finished show reports completion, then close. Some show failures end without
 * any callback.
 */
package com.velvovik.adapters.unity

import android.app.Activity
import com.velvovik.mediation.MediationAgent
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAds.UnityAdsLoadError
import com.unity3d.ads.UnityAds.UnityAdsShowCompletionState
import com.unity3d.ads.UnityAds.UnityAdsShowError
import com.unity3d.ads.UnityAdsLoadOptions
import com.unity3d.ads.UnityAdsShowOptions
import java.util.UUID

class UnityInterstitialAd(id: String)
    : MediationAgent(id), IUnityAdsLoadListener, IUnityAdsShowListener {

    override fun onRequestMainThread() {
        this.creativeIdentifier = UUID.randomUUID().toString()

        val loadOptions = UnityAdsLoadOptions()
        loadOptions.objectId = creativeIdentifier
        UnityAds.load(placementId, loadOptions, this)
    }

    override fun requestAd() = requestMainThread()

    /**
     * A finishing activity cannot host the ad, so the failure is reported at once and Unity is
     * never called.
     */
    override fun showAd(activity: Activity) {
        if (activity.isFinishing) {
            onAdFailedToShow(Error("Target activity is finishing"))
        } else {
            val showOptions = UnityAdsShowOptions()
            showOptions.objectId = creativeIdentifier
            UnityAds.show(activity, placementId, showOptions, this)
        }
    }

    override fun onUnityAdsFailedToLoad(
        placement: String?,
        unityAdsLoadError: UnityAdsLoadError?,
        errorMsg: String?
    ) {
        // Error mapping: NO_FILL gives 3 and TIMEOUT gives 2, both through the code-only overload.
        // INVALID_ARGUMENT gives 6 with Unity's message. INITIALIZE_FAILED and any unlisted error
        // give 0.
        if (unityAdsLoadError == UnityAdsLoadError.NO_FILL) {
            onAdFailedToLoad(3)
        } else if (unityAdsLoadError == UnityAdsLoadError.INVALID_ARGUMENT) {
            onAdFailedToLoad(errorMsg, 6)
        } else if (unityAdsLoadError == UnityAdsLoadError.INITIALIZE_FAILED) {
            onAdFailedToLoad("Not initialized", 0)
        } else if (unityAdsLoadError == UnityAdsLoadError.TIMEOUT) {
            onAdFailedToLoad(2)
        } else {
            onAdFailedToLoad(errorMsg, 0)
        }
    }

    override fun onUnityAdsShowComplete(
        placement: String?,
        unityAdsShowCompletionState: UnityAdsShowCompletionState?
    ) {
        // onAdClosed runs for every completion state, but onAdCompleted only for COMPLETED.
        if (unityAdsShowCompletionState == UnityAdsShowCompletionState.COMPLETED) {
            onAdCompleted()
        }
        onAdClosed()
    }

    override fun onUnityAdsShowFailure(
        placement: String?,
        unityAdsShowError: UnityAdsShowError?,
        errorMsg: String?
    ) {
        // Failures for a different placement, with a null error or message, or of type TIMEOUT or
        // INTERNAL_ERROR return without reporting anything.
        if (placement != placementId || unityAdsShowError == null
            || errorMsg == null
            || unityAdsShowError == UnityAdsShowError.TIMEOUT
            || unityAdsShowError == UnityAdsShowError.INTERNAL_ERROR) return

        // NO_CONNECTION is always reported, wrapped in Error. Other types are wrapped in
        // Exception, unless the message contains "Show Invocation Timeout", in which case nothing
        // is reported.
        if (unityAdsShowError == UnityAdsShowError.NO_CONNECTION) {
            onAdFailedToShow(Error(errorMsg))
        } else if (errorMsg.indexOf("Show Invocation Timeout") < 0) {
            onAdFailedToShow(Exception(errorMsg))
        }
    }
}
