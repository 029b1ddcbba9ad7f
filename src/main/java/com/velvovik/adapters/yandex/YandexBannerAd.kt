/*
 * Loads and shows a Yandex inline banner on the main thread. requestAd defers to
 * onRequestMainThread, which destroys any earlier BannerAdView and builds a new one sized from the
 * agent's size, adding bidding data when present. Load errors and impression revenue from the
 * view's listener go through YandexAdHelper. disposeAd hands the view to destroyMainThread, whose
 * override clears the listener and destroys it.
 */
package com.velvovik.adapters.yandex

import android.view.View
import com.velvovik.mediation.MediationAgent2
import com.velvovik.sdk.base.MainThread
import com.yandex.mobile.ads.banner.BannerAdEventListener
import com.yandex.mobile.ads.banner.BannerAdSize
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import tasks.UrlTask

class YandexBannerAd(
    placement: String,
    private val biddingData: String?,
    private val adMarkup: String?
) : MediationAgent2(placement), BannerAdEventListener {

    private var bannerView: BannerAdView? = null

    init {
        setWaitForPayments(true)
    }

    override fun create() {
        if (adMarkup != null) {
            // A non-null adMarkup is handed to a UrlTask on the main thread executor as soon as
            // the agent is created, before any request.
            MainThread.executor.execute(UrlTask(adMarkup, 3))
        }
    }

    override fun getView(): View? {
        return bannerView
    }

    override fun requestAd() {
        requestMainThread()
    }

    override fun onRequestMainThread() {
        // Each request replaces the previous view. A failure while tearing it down is only logged,
        // so the new load still goes ahead.
        val prevAdView: BannerAdView? = bannerView
        if (prevAdView != null) {
            try {
                // Free the memory allocated by banner View
                prevAdView.setBannerAdEventListener(null)
                prevAdView.destroy()
            } catch (e: Throwable) {
                warning("Destroy view: $e")
            }
        }
        bannerView = null
        val context = context
        val adView = BannerAdView(context)
        // Visibility is set and read back. If the system keeps the view hidden, the load aborts
        // with an Error rather than loading into a view that can't be seen.
        adView.visibility = View.VISIBLE
        if (adView.visibility != View.VISIBLE) {
            throw Error("Ad blocked by OS")
        }
        // Stored before loadAd so that getView and disposeAd refer to this view once loading has
        // started.
        bannerView = adView

        adView.setAdUnitId(placementId)
        val size = size
        adView.setAdSize(BannerAdSize.inlineSize(context, size.width, size.height))
        adView.setBannerAdEventListener(this)
        adView.layoutParams = createAdaptiveLayout()
        val requestBuilder = AdRequest.Builder()
        if (biddingData != null) {
            requestBuilder.setBiddingData(biddingData)
        }
        requestBuilder.setParameters(YandexAdHelper.adapterInfo)
        adView.loadAd(requestBuilder.build())
    }

    override fun onAdLoaded() {
        val view = bannerView
        if (view != null) {
            // Layout params are recomputed after the load, before the base class is notified.
            view.layoutParams = createAdaptiveLayout()
        }
        super.onAdLoaded()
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

    override fun disposeAd() {
        super.disposeAd()
        // Teardown is handed to destroyMainThread with the current view. The field is then cleared
        // so that getView returns null.
        destroyMainThread(bannerView)
        bannerView = null
    }

    override fun onDestroyMainThread(target: Any) {
        super.onDestroyMainThread(target)
        // Only a BannerAdView target gets the Yandex listener removal and destroy; other targets
        // are left to the base class.
        if (target is BannerAdView) {
            target.setBannerAdEventListener(null)
            target.destroy()
        }
    }
}
