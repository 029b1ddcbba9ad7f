/*
 * Connects one mediation banner agent to the banner container it loads into, and runs that
 * banner's refresh timer. The class registers itself as the agent's content and load listener, and
 * it is posted as a task on the handler given in setRefreshHandler. Each run counts one tick and
 * asks the container for the next ad once the count reaches the container's refresh interval.
 * refreshActive marks whether the loop is live; cancel, a lost or disabled container, and the
 * start of a new load all clear it. hideBanner and destroy detach the banner, and hideBanner can
 * also trigger the load that run skips for agents with sizeId 2.
 */
package com.velvovik.internal.content

import ads.AdContext
import ads.AdEvent
import ads.AdType
import android.view.View
import android.os.Handler
import com.velvovik.adapters.exchange.rendering.loading.ContainerReference
import com.velvovik.internal.impl.BannerContainer
import com.velvovik.internal.mediation.MediationController
import com.velvovik.internal.mediation.MediationLoadListener
import com.velvovik.internal.services.AdServices
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.MediationBannerAgent
import com.velvovik.sdk.base.BaseAdListener
import com.velvovik.sdk.base.MainThread
import com.cleversolutions.ads.android.CASBannerView
import java.util.concurrent.atomic.AtomicBoolean

internal class BannerContentController(
    val agent: MediationBannerAgent,
    controller: MediationController
) : AdEventHandler(controller, null), BaseAdListener, MediationLoadListener, AdContext {

    /**
     * Empty until a container is attached; run treats an empty reference as a lost container and
     * stops the loop.
     */
    val loadingReference = ContainerReference<BannerContainer>(null)

    @Volatile
    private var refreshCounter = 0
    private val refreshActive = AtomicBoolean(false)
    private var refreshHandler: Handler? = null

    init {
        agent.setContentListener(this)
        agent.setLoadListener(this)
        listener = this
    }

    override fun isActive() = refreshActive.get()

    override fun setRefreshHandler(handler: Handler) {
        refreshHandler = handler
    }

    override fun cancel() {
        // getAndSet makes sure removal and logging happen only on the first cancel after the loop
        // was active.
        if (refreshActive.getAndSet(false)) {
            agent.log("Refresh loop canceled", true)
            refreshHandler?.removeCallbacks(this@BannerContentController)
            refreshHandler = null
        }
    }

    override fun run() {
        val bannerView = loadingReference.get() ?: run {
            // Only the first run that finds the container gone logs it and stops the loop.
            if (refreshActive.getAndSet(false)) {
                agent.log("Ad banner container lost")
                com.google.android.play.core.appupdate.c_2.k0(agent)
            }
            return
        }
        // While services are paused, or further down while the agent's refresh is paused, the tick
        // is dropped without being counted.
        if (AdServices.isPaused()) {
            return
        }
        if (bannerView.manager?.isAdTypeEnabled(AdType.Banner) == false) {
            agent.log("Refresh ad job canceled: Banner manager is disabled")
            // A disabled banner type reports error 1002 to the container and stops the loop
            // without loading again.
            bannerView.handleError(1002, true)
            refreshActive.set(false)
            return
        }
        if (agent.refreshPaused.get()) {
            return
        }

        // The counter grows even when the checks below skip the load, so for sizeId 2 agents,
        // non-refreshable agents or containers in loaded state the ticks keep adding up;
        // hideBanner reads this total.
        refreshCounter++
        if (agent.sizeId == 2 || !agent.refreshable
            || bannerView.inLoadedState
        ) {
            return
        }
        val interval = bannerView.refreshInterval

        // Example: with an interval of 30, the thirtieth counted tick stops the loop, resets the
        // counter to 0 and loads the next ad; an interval of 0 or less never triggers a load here.
        if (interval > 0 && interval <= refreshCounter) {
            refreshActive.set(false)
            refreshCounter = 0
            bannerView.loadNextAd()
        }
    }

    override fun markCompleted() {
        // A failure while marking the impression is only logged as a warning and does not reach
        // the caller.
        try {
            agent.impressionComplete()
        } catch (anyError: Throwable) {
            agent.warning("Impression complete: $anyError")
        }
    }

    override fun notifyAdLoaded() {
        val container = loadingReference.get()
        if (container != null && container.adListener != null) {
            val view = container as CASBannerView
        }
    }

    override fun onComplete() {
    }

    override fun onAgentEnded(agent: MediationAgent) {
        // Callbacks from any agent other than the one this controller owns are ignored, here and
        // in onAgentRefresh.
        if (this.agent != agent) return
        agent.log("The ad has ended, the next ad is loading")
        // Detaches itself as load listener, then reports error 1001 to the container if one is
        // attached.
        agent.setLoadListener(null)
        loadingReference.get()?.handleError(1001, true)
    }

    override fun onAgentRefresh(agent: MediationAgent) {
        if (this.agent != agent) return
        // An agent that refreshes on its own is only logged; for the others the container restarts
        // its refresh interval, and any exception from that is caught.
        if (this.agent.refreshable) {
            agent.log("The ad was refreshed outside of Kestrel control")
            return
        }
        agent.log("The ad refresh interval has been reset", true)
        try {
            loadingReference.get()?.resetRefresh(agent, controller)
        } catch (anyError: Throwable) {
            androidx.appcompat.app.a_2.i0(anyError, "Banner refresh: ", anyError)
        }
    }

    override fun onError(text: String) = Unit

    override fun onEvent(event: AdEvent) {
    }

    fun destroy(bannerView: BannerContainer) {
        hideBanner(bannerView)
        // With the reference cleared, any later run finds no container and stops; refreshHandler
        // is dropped later on the main thread.
        loadingReference.set(null)
        MainThread.post {
            refreshHandler = null
        }
    }

    fun hideBanner(bannerView: BannerContainer) {
        // The loop is cancelled first so that no tick acts on the banner while it is being
        // removed.
        cancel()
        agent.view?.let { createdView ->
            if (createdView.visibility != View.GONE) {
                try {
                    agent.log("Hidden ads", true)
                    agent.pause()
                } catch (anyError: Throwable) {
                    agent.warning("Exception on pause: $anyError")
                }
                createdView.visibility = View.GONE
            }
        }
        try {
            bannerView.removeAllViewsInLayout()
        } catch (anyError: Throwable) {
            agent.warning("Remove all child: $anyError")
        }
        // Load a new ad once the refresh interval has elapsed
        if (agent.sizeId == 2 && agent.refreshable) {
            // Uses the same interval test as run, over the ticks counted while run skipped the
            // load; for example, interval 30 with 45 counted ticks loads a new ad on hide, while a
            // container in loaded state is left alone.
            if (!bannerView.inLoadedState) {
                val interval = bannerView.refreshInterval
                if (interval > 0 && interval <= refreshCounter) {
                    if (AdServices.debugMode) {
                        com.google.android.play.core.appupdate.c_2.g0(
                            2, "BannerView${bannerView.size}", ": Try load new ad on hidden"
                        )
                    }
                    bannerView.loadNextAd()
                }
            }
        }
    }
}
