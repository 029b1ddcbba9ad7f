/*
 * Wraps one banner ad for the mediation layer in one of two modes fixed by the constructor. Mode 0
 * renders an exchange bid response through the plugin renderers inside an ExchangeAdView. Mode 1
 * loads an MBridge banner from a bid token. The source and payload fields hold each mode's inputs
 * untyped and are cast back in every branch. requestAd leads to onRequestMainThread, which builds
 * the view, sizes it and stores it in adView. The MBridge listener callbacks then report the load
 * result, and disposeAd clears or destroys the view.
 */
package com.velvovik.adapters.exchange.bridge

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.a_2
import com.velvovik.adapters.exchange.api.rendering.ExchangeAdView
import com.velvovik.adapters.exchange.api.rendering.Renderer
import com.velvovik.adapters.exchange.api.rendering.RendererView
import com.velvovik.adapters.exchange.api.rendering.pluginrenderer.PluginRendererRegistry
import com.velvovik.adapters.exchange.configuration.AdUnitConfiguration
import com.velvovik.adapters.exchange.rendering.bidding.data.bid.BidResponse
import com.velvovik.mediation.MediationBannerAgent
import com.mbridge.msdk.out.BannerAdListener
import com.mbridge.msdk.out.BannerSize
import com.mbridge.msdk.out.MBBannerView
import com.mbridge.msdk.out.MBridgeIds
import errors.MBridgeErrors

// mode 0: exchange renderer banner, mode 1: MBridge bidding banner
internal class ExchangeBannerAd : MediationBannerAgent, BannerAdListener {

    /**
     * Set once by a constructor to 0 or 1; every when on it names one mode and sends any other
     * value to the other.
     */
    private val mode: Int
    /**
     * MBridgeIds in mode 1, BidResponse in mode 0.
     */
    private val source: Any
    /**
     * BannerSize in mode 1, AdUnitConfiguration in mode 0.
     */
    private val payload: Any

    /**
     * Built by onRequestMainThread and set back to null by disposeAd, so it is null before a
     * request and after disposal.
     */
    private var adView: ViewGroup? = null

    /**
     * The agent id passed to the base class is the MBridge unit id.
     */
    constructor(ids: MBridgeIds, mbSize: BannerSize) : super(
        ids.unitId
    ) {
        mode = 1
        source = ids
        payload = mbSize

        setWaitForPayments(true)
    }

    constructor(
        id: String,
        bidResponse: BidResponse,
        config: AdUnitConfiguration
    ) : super(id) {
        mode = 0

        this.source = bidResponse
        this.payload = config
    }

    /**
     * The cast follows the mode and yields null until onRequestMainThread has stored a view.
     */
    override val view get() = when (mode) {
        0 -> adView as ExchangeAdView?
        else -> adView as MBBannerView?
    }

    override fun requestAd() {
        // View construction happens in onRequestMainThread, reached through the base class's
        // main-thread dispatch.
        requestMainThread()
    }

    override fun onRequestMainThread() {
        when (mode) {
            0 -> {
                val ctx: Context = context
                val adWrapper = ExchangeAdView(ctx)
                adWrapper.config = payload as AdUnitConfiguration?
                adWrapper.adListener = this

                val bidResponse = source as BidResponse
                val renderers = PluginRendererRegistry.renderers
                // With no bid, both renderer name and version are null, so the named lookup finds
                // nothing and the default renderer is used.
                val rendererName = bidResponse.bid?.let { it.extension.meta["rendererName"] as String? }
                val rendererVersion = bidResponse.bid?.let { it.extension.meta["rendererVersion"] as String? }
                val renderer: Renderer? = renderers[rendererName]
                // Falls back to the default renderer when the named one is missing or has another version
                val selected: Renderer? =
                    if (renderer == null || "2.2.3" != rendererVersion) renderers["PrebidRenderer"] else renderer
                // When neither the named nor the default renderer is registered, the wrapper stays
                // empty but is still stored and sized below.
                if (selected != null) {
                    // The !! relies on config having just been set from payload, which the mode 0
                    // constructor takes as a non-null AdUnitConfiguration.
                    adWrapper.config!!.rendererUrl = bidResponse.bid?.let { it.extension.rendererUrl }
                    // add renderer to ad view
                    adWrapper.addView(
                        RendererView(
                            context = ctx,
                            rendererListener = adWrapper.adListener,
                            config = adWrapper.config,
                            bidResponse = bidResponse
                        )
                    )
                }

                adView = adWrapper

                bidResponse.bid?.also { bid ->
                    val w: Int = bid.width
                    // Bid dimensions are used only when both are positive. For example, a 320x50
                    // bid is passed through a_2.p for each side, and the early return skips the
                    // default layout params.
                    if (w > 0 && bid.height > 0) {
                        val toPixelsW = a_2.p(ctx, w)
                        val toPixelsH = a_2.p(ctx, bid.height)

                        adWrapper.layoutParams = ViewGroup.LayoutParams(toPixelsW, toPixelsH)
                        return
                    }
                }
                // Reached when there is no bid or either dimension is zero or negative.
                adWrapper.layoutParams = createLayoutParams()
            }
            else -> {
                val ctx = context
                val adView = MBBannerView(ctx)
                adView.visibility = View.GONE

                val ids = source as MBridgeIds
                adView.init(payload as BannerSize, ids.placementId, ids.unitId)
                adView.setRefreshTime(0)
                adView.setAllowShowCloseBtn(false)

                adView.setBannerAdListener(this)

                // BannerSize is scaled by display density and truncated by toInt. For example,
                // 320x50 at density 2.0 gives 640x100.
                val dp2pxScale = ctx.resources.displayMetrics.density
                val mbSize = payload as BannerSize
                adView.layoutParams = ViewGroup.LayoutParams(
                    (mbSize.width * dp2pxScale).toInt(),
                    (mbSize.height * dp2pxScale).toInt()
                )
                // Stored before loading so that onLoadSuccessed can read the creative id from it.
                this.adView = adView

                // The outcome arrives through onLoadSuccessed or onLoadFailed, because this object
                // was set as the banner listener.
                adView.loadFromBid(ids.bidToken)
            }
        }
    }

    /**
     * Mode 1 runs the base destroy first and then releases the target when it is an MBBannerView.
     * Mode 0 uses only the base handling.
     */
    override fun onDestroyMainThread(target: Any) {
        when (mode) {
            1 -> {
                super.onDestroyMainThread(target)
                if (target is MBBannerView) {
                    target.release()
                }
            }
            else -> super.onDestroyMainThread(target)
        }
    }

    /**
     * Mode 0 detaches the listener and configuration from the wrapper. Mode 1 hands the view to
     * destroyMainThread. Both modes then drop the reference.
     */
    override fun disposeAd() {
        super.disposeAd()
        when (mode) {
            0 -> {
                (adView as ExchangeAdView?)?.let { adWrapper ->
                    adWrapper.adListener = null
                    adWrapper.config = null
                }
                adView = null
            }
            else -> {
                destroyMainThread(adView as MBBannerView?)
                adView = null
            }
        }
    }

    override fun onLoadFailed(ids: MBridgeIds?, errorMessage: String?) {
        // parse returns a pair: its first element is read as a number for the error code, and its
        // second is used as the message.
        MBridgeErrors.parse(errorMessage).also {
            onAdFailedToLoad(it.second as String, (it.first as Number).toInt())
        }
    }

    /**
     * The creative id is read from the stored view and is null if the view is already gone.
     */
    override fun onLoadSuccessed(ids: MBridgeIds?) {
        val view = adView as MBBannerView?
        setCreativeIdentifier(view?.creativeIdWithUnitId)
        onAdLoaded()
    }

    override fun onLeaveApp(ids: MBridgeIds?) = Unit

    override fun onCloseBanner(ids: MBridgeIds?) = Unit

    override fun showFullScreen(ids: MBridgeIds?) {
        // Pauses the refresh timer while full-screen content is shown; closeFullScreen resumes it.
        refreshTimerPause = true
    }

    override fun closeFullScreen(ids: MBridgeIds?) {
        refreshTimerPause = false
    }
}
