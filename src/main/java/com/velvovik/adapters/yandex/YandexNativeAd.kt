/*
 * Loads a Yandex native ad on the main thread and hands it off for rendering. requestAd defers to
 * onRequestMainThread, which builds a NativeAdLoader that loads images automatically. onAdLoaded
 * registers this agent as the ad's event listener and posts a DispatchTask holding the ad and
 * context. The resulting view is stored through setView, and load errors and impression revenue go
 * through YandexAdHelper.
 */
package com.velvovik.adapters.yandex

import android.view.View
import com.velvovik.mediation.MediationAgent2
import com.velvovik.sdk.base.MainThread
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.NativeAdEventListener
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener
import com.yandex.mobile.ads.nativeads.NativeAdLoader
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration
import app.dispatch.DispatchTask

class YandexNativeAd(placement: String) : MediationAgent2(placement),
    NativeAdLoadListener, NativeAdEventListener {

    private var adView: View? = null

    init {
        setWaitForPayments(true)
    }

    override fun getView(): View? {
        return adView
    }

    override fun requestAd() {
        requestMainThread()
    }

    override fun onRequestMainThread() {
        val loadConfig = NativeAdRequestConfiguration.Builder(placementId)
            .setShouldLoadImagesAutomatically(true)
            .build()
        // A new loader is created for every request, with this agent as its load listener.
        val loader = NativeAdLoader(context)
        loader.setNativeAdLoadListener(this)
        loader.loadAd(loadConfig)
    }

    override fun onAdLoaded(nativeAd: NativeAd) {
        nativeAd.setNativeAdEventListener(this)
        val context = context
        // The task is posted to MainThread.handler to run later, not inside the load callback.
        MainThread.handler.post(10,
            DispatchTask(16, nativeAd, context, this))
    }

    override fun onAdFailedToLoad(error: AdRequestError) {
        YandexAdHelper.reportLoadError(this, error)
    }

    override fun onImpression(data: ImpressionData?) {
        YandexAdHelper.reportAdRevenue(this, data)
    }

    override fun onLeftApplication() {
    }

    override fun onReturnedToApplication() {
    }

    fun setView(view: View?) {
        // Public so the view can be supplied from outside this class; disposeAd resets it to null,
        // so getView returns null after disposal.
        adView = view
    }

    override fun disposeAd() {
        super.disposeAd()
        setView(null)
    }
}
