/*
 * Wraps one ad slot for the mediation layer and picks one of three ad paths from the kind value
 * fixed at construction: an exchange display ad built from a bid response, or a Yandex
 * interstitial or rewarded ad loaded with a bid token. onRequestMainThread either starts the
 * display bid load or creates a Yandex loader with this object as its listener. Each ad is kept in
 * the shared loadedAd field, which isAdCached, showAd and disposeAd read by its type. Yandex load,
 * impression, show-failure and reward callbacks go to the base agent's reporting methods.
 */
package com.velvovik.adapters.exchange.bridge

import android.app.Activity
import android.util.Log
import app.callback.CallbackDispatcher
import com.velvovik.adapters.exchange.api.data.AdUnitIdentifierType
import com.velvovik.adapters.exchange.api.exceptions.ExchangeAdException
import com.velvovik.adapters.exchange.configuration.AdUnitConfiguration
import com.velvovik.adapters.exchange.rendering.bidding.data.bid.BidResponse
import com.velvovik.adapters.exchange.rendering.bidding.display.ExchangeDisplayAd
import com.velvovik.adapters.exchange.rendering.views.interstitial.InterstitialVideoView
import com.velvovik.adapters.yandex.YandexAdHelper
import com.velvovik.mediation.MediationAgent
import com.velvovik.sdk.base.MainThread
import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.interstitial.InterstitialAd
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader
import com.yandex.mobile.ads.rewarded.Reward
import com.yandex.mobile.ads.rewarded.RewardedAd
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener
import com.yandex.mobile.ads.rewarded.RewardedAdLoadListener
import com.yandex.mobile.ads.rewarded.RewardedAdLoader
import logging.Logger
import stream.BidLoadCallback
import app.guessing.BackgroundTask
import app.ui.UiCallbackAdapter

/**
 * Implements the Yandex load and event listener interfaces for both interstitial and rewarded ads,
 * so one instance receives every callback from the loaders and ads it creates.
 */
class ExchangeAdWrapper : MediationAgent,
    InterstitialAdEventListener, InterstitialAdLoadListener,
    RewardedAdEventListener, RewardedAdLoadListener {

    /**
     * Holds the ExchangeDisplayAd, InterstitialAd or RewardedAd for this slot; it is null until a
     * request or load sets it and again after disposeAd.
     */
    var loadedAd : Any? = null

    // 0 - display, 1 - interstitial, anything else - rewarded
    val kind: Int
    /**
     * Typed loosely because its content depends on kind: a BidResponse for display and a bid token
     * String? otherwise; adConfiguration likewise holds an AdUnitConfiguration? for display and
     * the win URL for the other kinds. The casts in onRequestMainThread and showAd rely on this
     * pairing.
     */
    val bidResponse: Any?
    val adConfiguration: Any?

    // Display
    constructor(
        id: String, bidResponse: BidResponse, adConfig: AdUnitConfiguration?
    ) : super(id) {
        // The display constructor always sets kind 0, whatever the caller intends.
        kind = 0
        this.bidResponse = bidResponse
        adConfiguration = adConfig
    }

    // Interstitial, Rewarded
    constructor(placement: String, bidToken: String?, winUrl: String?, kind: Int)
            : super(placement) {
        // The kind is stored unchecked, so any value other than 0 or 1 selects the rewarded branch
        // everywhere.
        this.kind = kind
        this.bidResponse = bidToken
        adConfiguration = winUrl
        // Only interstitial and rewarded set these two flags; the display constructor leaves
        // whatever the base class holds.
        isWaitForPayments = true
        isShowWithoutNetwork = false
    }

    override fun requestAd() {
        requestMainThread()
    }

    /**
     * The stored ad's type and the base cache state must both agree; for example, kind 1 with a
     * RewardedAd in loadedAd reports false.
     */
    override fun isAdCached(): Boolean {
        return when (kind) {
            0 ->  loadedAd is ExchangeDisplayAd && super.isAdCached()
            1 ->  super.isAdCached() && loadedAd is InterstitialAd
            else ->  super.isAdCached() && loadedAd is RewardedAd
        }
    }

    override fun showAd(activity: Activity) {
        // This is the String? win URL for interstitial and rewarded. It is cast that way only in
        // those branches.
        val winUrl = adConfiguration
        when (kind) {
            0 -> {
                // A missing or wrongly typed ad goes to onAdNotReadyToShow instead of throwing a
                // cast error.
                val displayAd = loadedAd as? ExchangeDisplayAd
                if (displayAd == null) {
                    onAdNotReadyToShow()
                } else {
                    val type = displayAd.adUnitIdentifierType
                    // With no identifier type, the show is only logged and no failure reaches the
                    // container.
                    if (type == null) {
                        Logger.error("a", "show: Failed. AdUnitIdentifierType is not defined!")
                    } else {
                        val container = displayAd.container
                        when (type) {
                            AdUnitIdentifierType.INTERSTITIAL -> {
                                val manager = container.interstitialManager
                                // Exceptions from the manager calls are logged with their stack
                                // trace and reported to the container as an ExchangeAdException
                                // that carries the original message.
                                try {
                                    manager.f(container.contentView.adConfig)
                                    manager.c(container.context, container)
                                } catch (e: Exception) {
                                    Logger.error("b", "Interstitial failed to show:" + Log.getStackTraceString(e))
                                    container.notifyAdFailed(ExchangeAdException("SDK internal error", e.message))
                                }
                            }
                            AdUnitIdentifierType.VAST -> {
                                val manager = container.interstitialManager
                                try {
                                    val config = container.contentView.adConfig
                                    manager.f(config)
                                    val dialog = InterstitialVideoView(container.context, container, manager, config)
                                    // The dialog is stored on the container first, and the stored
                                    // value is the one that gets the listener and is shown.
                                    container.dialog = dialog
                                    val playlistManager = container.contentView.playlistManager
                                    val playlist = playlistManager.currentPlaylist()
                                    // True while creatives remain after the current one
                                    var hasNextCreative = false
                                    if (playlist != null) {
                                        val size = playlist.creatives.size
                                        // With 3 creatives and currentIndex 1, 1 < 2 gives true;
                                        // at index 2 it gives false. A null playlist leaves it
                                        // false.
                                        hasNextCreative = playlistManager.currentIndex < size - 1
                                    }
                                    dialog.hasNextCreative = hasNextCreative
                                    val shownDialog = container.dialog
                                    shownDialog.dialogListener = CallbackDispatcher(container, 19)
                                    shownDialog.show()
                                } catch (e: Exception) {
                                    Logger.error("b", "Video interstitial failed to show:" + Log.getStackTraceString(e))
                                    container.notifyAdFailed(ExchangeAdException("SDK internal error", e.message))
                                }
                            }
                            else -> Logger.error(
                                "a",
                                "show: Failed. Did you specify correct AdUnitConfigurationType? Supported types: VAST, INTERSTITIAL. Provided type: "
                                        + displayAd.adUnitIdentifierType
                            )
                        }
                    }
                }
            }
            1 -> {
                val ad = loadedAd as? InterstitialAd
                if (ad == null) {
                    onAdNotReadyToShow()
                } else {
                    // The listener is attached before show so that show, impression and reward
                    // events come back to this wrapper.
                    ad.setAdEventListener(this)
                    ad.show(activity)
                    (winUrl as String?)?.let {
                        MainThread.executor.execute(BackgroundTask(it, 3))
                    }
                }
            }
            else -> {
                val rewarded = loadedAd as? RewardedAd
                if (rewarded == null) {
                    onAdNotReadyToShow()
                } else {
                    rewarded.setAdEventListener(this)
                    rewarded.show(activity)
                    (winUrl as String?)?.let {
                        MainThread.executor.execute(BackgroundTask(it, 3))
                    }
                }
            }
        }
    }

    @Throws(ExchangeAdException::class)
    override fun onRequestMainThread() {
        when (kind) {
            0 -> {
                // The display ad is created and stored in loadedAd as soon as the bid load starts,
                // not when the load completes.
                val displayAd = ExchangeDisplayAd(findActivity(), this)
                val config = adConfiguration as AdUnitConfiguration
                val response = bidResponse as BidResponse
                // The winning bid id is copied into the configuration, and the bid request is
                // applied to it, before loading. A missing winning bid, details or id yields null.
                config.winningBidId = response.winningBid()?.details()?.id as String?
                response.bidRequest?.applyTo(config)
                UiCallbackAdapter(13).loadBid(
                    response,
                    BidLoadCallback(11, displayAd, response, config)
                )
                loadedAd = displayAd
            }
            // A new loader is created on every request and this wrapper is set as its listener, so
            // the result arrives through onAdLoaded or onAdFailedToLoad. The bid token may be
            // null.
            1 -> InterstitialAdLoader(context).apply {
                setAdLoadListener(this@ExchangeAdWrapper)
                loadAd(YandexAdHelper.createAdRequest(placementId, bidResponse as String?))
            }
            else -> RewardedAdLoader(context).apply {
                setAdLoadListener(this@ExchangeAdWrapper)
                loadAd(YandexAdHelper.createAdRequest(placementId, bidResponse as String?))
            }
        }
    }

    /**
     * Every kind calls the base disposeAd and clears loadedAd. Only display also passes its ad to
     * destroyMainThread first.
     */
    override fun disposeAd() {
        when (kind) {
            0 -> {
                super.disposeAd()
                destroyMainThread(loadedAd as? ExchangeDisplayAd)
                loadedAd = null
            }
            1 -> {
                super.disposeAd()
                loadedAd = null
            }
            else -> {
                super.disposeAd()
                loadedAd = null
            }
        }
    }

    /**
     * For display, this tears down the container's content view, receiver and dialog, then clears
     * the ad's view and listener. A target that is not an ExchangeDisplayAd is ignored for kind 0.
     */
    override fun onDestroyMainThread(target: Any) {
        when (kind) {
            0 -> {
                (target as? ExchangeDisplayAd)?.apply {
                    container.apply {
                        contentView?.destroy()
                        receiver?.let {
                            it.unregister(it)
                            receiver = null
                        }
                        dialog?.let {
                            it.hide()
                            it.cancel()
                            it.adViewContainer?.removeAllViews()
                        }
                    }
                    view = null
                    listener = null
                }
            }
            else -> super.onDestroyMainThread(target)
        }
    }

    // Interstitial, Rewarded

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        // The ad is stored before onAdLoaded, so it is already in place when the base handler
        // runs.
        loadedAd = interstitialAd
        onAdLoaded()
    }

    override fun onAdFailedToLoad(adRequestError: AdRequestError) {
        // The load error is passed to the Yandex helper together with this agent for reporting.
        YandexAdHelper.reportLoadError(this, adRequestError)
    }

    override fun onAdImpression(impressionData: ImpressionData?) {
        // Revenue reporting depends on the impression callback, which reaches this wrapper only
        // because showAd attaches it as the event listener.
        YandexAdHelper.reportAdRevenue(this, impressionData)
    }

    override fun onAdFailedToShow(error: AdError) {
        // Yandex's AdError is wrapped in a plain Exception that keeps only its description.
        onAdFailedToShow(Exception(error.description))
    }

    override fun onAdLoaded(rewarded: RewardedAd) {
        loadedAd = rewarded
        onAdLoaded()
    }

    override fun onRewarded(reward: Reward) {
        // A reward is reported as completion; the reward's amount and type are not passed on.
        onAdCompleted()
    }
}
