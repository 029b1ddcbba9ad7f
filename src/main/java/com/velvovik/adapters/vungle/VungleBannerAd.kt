/*
 * Wraps a Vungle banner behind the mediation agent. On the main thread it picks a size from
 * sizeId, creates the view with this object as listener, loads it with the optional markup given
 * at construction, and keeps it for getView. Impressions report revenue, and a successful load
 * records the ad's creative id before signalling. Play and load failures both end in the
 * error-only onAdFailedToLoad.
 */
package com.velvovik.adapters.vungle

import android.view.View
import com.velvovik.mediation.MediationAgent2
import com.vungle.ads.i0_2
import com.vungle.ads.j0_2
import com.vungle.ads.k0_2
import com.vungle.ads.p_2
import com.vungle.ads.q_2

internal class VungleBannerAd(id: String, private val adMarkup: String?)
    : MediationAgent2(id), p_2 {

    init {
        waitForPayments = true
    }

    private var bannerView: j0_2? = null

    override fun requestAd() {
        requestMainThread()
    }

    override fun onRequestMainThread() {
        // 1: leaderboard, 2: medium rectangle, otherwise standard banner
        val size = when (sizeId) {
            1 -> i0_2.BANNER_LEADERBOARD
            2 -> i0_2.MREC
            else -> i0_2.BANNER
        }
        val view = j0_2(context, placementId, size)
        view.setAdListener(this)
        view.layoutParams = createLayoutParams()
        view.load(adMarkup)
        bannerView = view
    }

    /**
     * The listener is detached before finishAd, so the finished view no longer calls back into
     * this agent. Unlike the Unity banner, no base handling runs here.
     */
    override fun onDestroyMainThread(target: Any) {
        if (target is j0_2) {
            target.setAdListener(null)
            target.finishAd()
        }
    }

    override fun disposeAd() {
        super.disposeAd()
        destroyMainThread(bannerView)
        bannerView = null
    }

    override fun getView(): View? = bannerView

    override fun onAdImpression(baseAd: q_2) {
        onAdRevenuePaid()
    }

    override fun onAdClicked(baseAd: q_2) {
        onAdClicked()
    }

    override fun onAdEnd(baseAd: q_2) {
    }

    override fun onAdLeftApplication(baseAd: q_2) {
    }

    override fun onAdLoaded(baseAd: q_2) {
        // The creative id is copied from the loaded ad before onAdLoaded, so it is already set
        // when the load is announced.
        creativeIdentifier = baseAd.creativeId
        onAdLoaded()
    }

    override fun onAdFailedToPlay(baseAd: q_2, adError: k0_2) {
        // Play failures are sent through the load-failure callback below, so they are reported the
        // same way as load errors.
        onAdFailedToLoad(baseAd, adError)
    }

    override fun onAdFailedToLoad(baseAd: q_2, adError: k0_2) {
        onAdFailedToLoad(adError)
    }

    override fun onAdStart(baseAd: q_2) {
    }
}
