/*
 * Loads a Vungle native ad from bid markup and forwards the SDK's listener callbacks to the
 * mediation agent. requestAd creates and loads the NativeAd. onAdLoaded wraps it in a
 * VungleNativeRenderer, which isAdCached requires. disposeAd hands that renderer to
 * destroyMainThread, whose override here releases its ad.
 */
package com.velvovik.adapters.vungle

import androidx.appcompat.app.a_2
import com.airbnb.lottie.z_2
import com.velvovik.mediation.MediationAgent2
import com.velvovik.sdk.base.MainThread
import com.velvovik.sdk.nativead.NativeAdView
import com.vungle.ads.BaseAd
import com.vungle.ads.NativeAd
import com.vungle.ads.O_2
import com.vungle.ads.VungleError

internal class VungleNativeAd(id: String, private val adMarkup: String) : MediationAgent2(id),
    O_2 {

    private var ad: NativeAd? = null
    private var renderer: VungleNativeRenderer? = null
    private var adView: NativeAdView? = null

    override fun requestAd() {
        val ad = NativeAd(findActivity(), placementId)
        ad.setAdListener(this)
        ad.setAdOptionsPosition(1)
        ad.load(adMarkup)
        this.ad = ad
    }

    override fun disposeAd() {
        super.disposeAd()
        // The renderer is released through destroyMainThread rather than directly;
        // onDestroyMainThread below calls releaseAd on it.
        destroyMainThread(renderer)
        renderer = null
        ad = null
        adView = null
    }

    override fun onAdLoaded(baseAd: BaseAd) {
        // Callbacks from any other NativeAd instance are ignored, and after disposeAd sets ad to
        // null every later load callback is ignored.
        if (ad != baseAd) return
        creativeIdentifier = baseAd.creativeId
        // The renderer holds the loaded ad; from here on the ad counts as cached.
        renderer = VungleNativeRenderer().also { it.nativeAd = baseAd as NativeAd }
        MainThread.handler.post(10, z_2(this, 20))
    }

    override fun onAdImpression(baseAd: BaseAd) {
        // Revenue is reported on each impression callback.
        onAdRevenuePaid()
    }

    override fun onAdFailedToLoad(baseAd: BaseAd, adError: VungleError) {
        a_2.d(this, adError)
    }

    override fun isAdCached(): Boolean {
        return super.isAdCached() && renderer != null
    }

    override fun getView() = adView

    override fun onAdFailedToPlay(baseAd: BaseAd, adError: VungleError) {
        // Play failures get the same handling as load failures.
        onAdFailedToLoad(baseAd, adError)
    }

    override fun onAdClicked(baseAd: BaseAd) {
        onAdClicked()
    }

    override fun onAdLeftApplication(baseAd: BaseAd) {

    }

    override fun onAdStart(baseAd: BaseAd) {

    }

    override fun onAdEnd(baseAd: BaseAd) {

    }

    override fun onDestroyMainThread(target: Any) {
        super.onDestroyMainThread(target)
        if (target is VungleNativeRenderer) {
            target.releaseAd()
        }
    }
}
