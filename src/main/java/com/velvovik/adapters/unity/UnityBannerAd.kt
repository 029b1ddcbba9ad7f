/*
 * Wraps a Unity Ads banner for the mediation layer: requestAd moves to the main thread, where
 * onRequestMainThread picks a size from sizeId, builds a BannerView with this object as its
 * listener and starts a load. Load and click callbacks are forwarded to the base agent. Both
 * disposal and a failed load pass the held view to destroyMainThread and clear the field.
 */
package com.velvovik.adapters.unity

import android.view.View
import com.velvovik.mediation.MediationAgent2
import com.unity3d.ads.UnityAdsLoadOptions
import com.unity3d.services.banners.BannerErrorCode
import com.unity3d.services.banners.BannerErrorInfo
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize
import java.util.UUID

internal class UnityBannerAd(id: String) : MediationAgent2(id), BannerView.IListener {

    private var bannerView: BannerView? = null

    override fun requestAd() = requestMainThread()

    override fun onRequestMainThread() {
        val sizeId = sizeId
        // 1: leaderboard, 2: medium rectangle, otherwise standard banner
        val size = if (sizeId == 1) {
            UnityBannerSize.leaderboard
        } else if (sizeId == 2) {
            UnityBannerSize(300, 250)
        } else {
            UnityBannerSize.standard
        }
        val bannerView = BannerView(
            findActivity(), placementId, size
        )
        this.bannerView = bannerView
        bannerView.listener = this

        // Each request gets a new random id, which is stored as the creative identifier and also
        // sent as the load's object id.
        this.creativeIdentifier = UUID.randomUUID().toString()

        val loadOptions = UnityAdsLoadOptions()
        loadOptions.objectId = creativeIdentifier
        bannerView.load(loadOptions)
    }

    override fun onDestroyMainThread(target: Any) {
        super.onDestroyMainThread(target)
        // Only a BannerView target is destroyed here; any other target gets only the base
        // handling.
        if (target is BannerView) target.destroy()
    }

    override fun disposeAd() {
        super.disposeAd()
        destroyMainThread(bannerView)
        bannerView = null
    }

    override fun getView(): View? = bannerView

    override fun onBannerLoaded(bannerView: BannerView?) {
        onAdLoaded()
    }

    override fun onBannerClick(bannerView: BannerView?) {
        onAdClicked()
    }

    override fun onBannerLeftApplication(bannerView: BannerView?) {
    }

    override fun onBannerFailedToLoad(
        bannerView: BannerView?,
        errorInfo: BannerErrorInfo?
    ) {
        // The failed view is released and the field cleared, so getView returns null after a
        // failure.
        destroyMainThread(this.bannerView)
        this.bannerView = null

        // A null error is reported with code 0, NO_FILL uses the code-only overload with 3, and
        // any other error passes Unity's message with code 0.
        if (errorInfo == null) {
            onAdFailedToLoad("Unknown error", 0)
        } else if (errorInfo.errorCode == BannerErrorCode.NO_FILL)
            onAdFailedToLoad(3)
        else
            onAdFailedToLoad(errorInfo.errorMessage, 0)
    }
}
