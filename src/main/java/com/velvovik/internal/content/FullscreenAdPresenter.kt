/*
 * Shows fullscreen ads and keeps at most one presenter active at a time, through shared companion
 * state. presentAd picks what to show, in order: a ready agent, an integration report in test
 * mode, a redirect of rewarded ads to interstitial, or a last-page fallback. If none applies, it
 * reports why nothing can be shown. beginShow registers this presenter as the agent's content
 * listener and schedules the show on the main thread. The agent then calls back into onAgentReady
 * or onAgentFailed, and both release the agent through clearState and finishShow. A failed show
 * starts a fresh presenter that tries again.
 */
package com.velvovik.internal.content

import events.AdEventReporter
import common.PendingQueue
import ads.AdContext
import ads.AdType
import state.SdkState
import sessions.AdapterSessionFactory
import com.velvovik.internal.consent.ActionRunnable
import com.velvovik.internal.impl.ErrorAdapter
import com.velvovik.internal.integration.AdapterIntegration
import com.velvovik.internal.integration.IntegrationReport
import com.velvovik.internal.integration.IntegrationStatus
import com.velvovik.internal.lastpagead.LastPageAdPresenter
import com.velvovik.internal.mediation.MediationController
import com.velvovik.internal.services.AdServices
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.NetworkAdapter
import com.velvovik.sdk.base.BaseAdListener
import com.velvovik.sdk.base.MainThread
import com.google.android.play.core.appupdate.SdkUtils
import config.MediationConfigProvider
import androidx.appcompat.app.NetworkNames
import androidx.appcompat.widget.IntegrationCollector
import logging.AdLog
import android.app.Activity
import android.os.Bundle
import android.util.Log
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicLong

internal class FullscreenAdPresenter(
    controller: MediationController,
    listener: AdContext?
) : AdEventHandler(controller, listener) {

    companion object {
        /**
         * Shared by all presenters. Callbacks arriving at any presenter other than this one are
         * ignored, and presentAd checks it to refuse overlapping shows.
         */
        var activePresenter: FullscreenAdPresenter? = null
        var pendingTask: BaseAdListener? = null

        val lastInterstitialTime = AtomicLong()

        /**
         * Milliseconds left before the interstitial interval passes. With a 30-second interval and
         * the last interstitial closed 12 seconds ago, this gives 30000 - 12000 = 18000. It
         * becomes negative once the interval has elapsed.
         */
        fun remainingCooldownMs() = SdkState.settings.interstitialInterval * 1000L - (System.currentTimeMillis() - lastInterstitialTime.get())
    }

    var activeAgent: MediationAgent? = null
    var showStartTime = 0L
    /**
     * Cancelled through SdkUtils.cancelPending whenever clearState runs.
     */
    val pendingHandler = PendingQueue(22)
    /**
     * Passed as the scheduling argument in beginShow and copied to retry and redirect presenters,
     * so they keep the same value.
     */
    var attemptIndex = 0

    override fun onAgentReady(agent: MediationAgent) {
        // A stale presenter whose show was superseded or cleared reports nothing.
        if (activePresenter !== this) return

        AdServices.session?.also {
            // Pushes the session's expiry 10 seconds past the moment the ad closes.
            it.expireTime = System.currentTimeMillis() + 10_000L
        }

        if (controller.adType === AdType.Interstitial) {
            // The time recorded here is the reference point used by remainingCooldownMs.
            lastInterstitialTime.set(System.currentTimeMillis())
        }
        clearState()
        // When bit 4 of flags is set, and always for interstitials, report 1 with the "Completed"
        // log comes before the close report.
        if (flags and 4 == 4 || controller.adType === AdType.Interstitial) {
            agent.log("Completed")
            AdEventReporter(listener).report(1, Unit)
        }
        agent.log("Closed")
        sendAnalyticsEvent("Closed", agent)
        AdEventReporter(listener).report(2, Unit)
        finishShow(agent)
    }

    override fun onAgentFailed(agent: MediationAgent, error: Throwable) {
        // Set before the active-presenter check, so a stale presenter's flags change as well.
        flags = 3

        if (activePresenter !== this) return
        agent.warning("Show failed: $error")
        agent.setErrorDelay(error.message.toString(), 30, -1)
        clearState()
        sendAnalyticsEvent("Fail:$error", agent)
        // Only Exception instances reach handleFailure; Errors skip it but still end the show.
        if (error is Exception) {
            controller.handleFailure(agent, error)
        }
        finishShow(agent)

        // Retry the impression with a new presenter.
        val newShow = FullscreenAdPresenter(controller, listener)
        newShow.attemptIndex = attemptIndex
        newShow.presentAd(null)
    }

    /**
     * Always sends report 3 with the message derived from the code. The debug log needs a nonzero
     * code, and the analytics event needs both a non-null message and flag bit 0x10, so a call
     * with (0, null) only sends the report.
     */
    fun reportFailure(code: Int, message: String?) {
        val errorMessage = SdkUtils.errorMessage(code)
        if (code != 0 && AdServices.debugLogEnabled) {
            AdLog.log(Log.DEBUG, controller.tag(), "Show Failed: $errorMessage")
        }
        AdEventReporter(listener).report(3, errorMessage)
        if (message != null) {
            val analytics = AdServices.analytics
            val ad = controller.adType.name
            if (analytics.flags and 0x10 == 16) {
                val bundle = Bundle()
                bundle.putString("ad", ad)
                bundle.putString("action", "ShowSkipped")
                bundle.putString("msg", message)
                analytics.logEvent(bundle, "CAS_Fail")
            }
        }
    }

    fun presentAd(activity: Activity?) {
        // The method returns without any report when the controller has no manager.
        val manager = controller.manager as com.velvovik.internal.impl.AdsInitializerImpl? ?: return
        val controller = controller
        val container = controller.container
        val activity = if (activity != null) {
            // Stored weakly so that later retries with a null activity can find it without keeping
            // the activity alive.
            container.activityRef = WeakReference(activity)
            activity
        } else {
            // If there is neither a stored activity nor a current one, the failure is reported
            // with code 0, which skips the debug log.
            container.activityRef?.get() as? Activity ?: AdServices.lifecycle.currentActivity() ?: let {
                SdkUtils.printLog(Log.ERROR, controller.tag(), ": Activity to present ads are lost")
                reportFailure(0, "NoContext")
                return
            }
        }

        val currentTime = System.currentTimeMillis()
        showStartTime = currentTime
        val presenting = activePresenter
        if (presenting != null) {
            // A show started less than 10 seconds ago blocks this one. With the previous start at
            // 100000 and now at 105000, 110000 >= 105000, so the request fails with 2002. An older
            // show is treated as stuck: its own failure is reported and this show goes ahead.
            if (presenting.showStartTime + 10_000L >= currentTime) {
                reportFailure(2002, "Displayed:${presenting.activeAgent?.network}")
                return
            }

            val text = "Visible ads skipped after timeout: " +
                    (showStartTime - presenting.showStartTime)
            AdLog.log(Log.ERROR, controller.tag(), text)
            presenting.reportFailure(0, null)
        }

        // Checked only after the overlap check, so a blocked request reports 2002 even when the
        // app is paused.
        if (AdServices.isAppInBackground()) {
            reportFailure(2003, "AppPaused")
            return
        }

        val ad = controller.activeAgent()
        // An agent that is already loaded is shown directly, ahead of test mode and every
        // fallback.
        if (ad != null) {
            beginShow(ad, activity)
            return
        }

        val config = controller.unitConfig

        // In test mode the integration report is shown instead of an ad.
        if (AdServices.isTestMode()) {
            val context = activity.applicationContext
            val collector = IntegrationCollector(0)
            collector.context = context
            val managerId = SdkUtils.getManagerId(manager)
            collector.managerId = managerId
            val session = AdapterSessionFactory.create(context, managerId)
            collector.session = session
            collector.enabledFlags = manager.enabledAdTypes
            collector.adapters = ArrayList()
            collector.summary = IntegrationStatus()
            // Expected adapter version for each network key, compared with the installed adapter's
            // version by isVersionSupported.
            val versions = hashMapOf(
                "AdMob" to "23.5.0.0",
                "Vungle" to "7.4.2.0",
                "Kidoz" to "9.1.2.0",
                "Chartboost" to "9.8.0.0",
                "Unity" to "4.12.4.0",
                "AppLovin" to "13.0.1.0",
                "SuperAwesome" to "9.4.0.0",
                "Facebook" to "6.18.0.0",
                "InMobi" to "10.7.8.0",
                "myTarget" to "5.20.1.0",
                "PSVTarget" to "3.9.7",
                "IronSource" to "8.4.0.0",
                "Yandex" to "27.6.0.1",
                "DTExchange" to "8.3.3.0",
                "Mintegral" to "16.8.81.0",
                "Pangle" to "6.3.0.4",
                "HyprMX" to "6.4.2.0",
                "Smaato" to "22.7.1.0",
                "StartIO" to "5.1.0.0",
                "Bigo" to "4.9.1.0",
                "Madex" to "1.5.6.0",
                "LoopMe" to "9.0.6.0",
                "Ogury" to "5.8.0.0",
                "CASExchange" to "3.9.7",
                "PSVTarget" to "3.9.7"
            )
            val unavailable = ArrayList<AdapterIntegration>()
            val invalid = ArrayList<AdapterIntegration>()
            val networks = NetworkNames.all()
            val adapters = collector.adapters
            // Goes through the first 25 entries of NetworkNames.all() and skips empty ones.
            for (index in 0 until 25) {
                val network = networks[index]
                if (network.isEmpty()) continue
                val name = NetworkNames.displayName(network)
                val adapter: NetworkAdapter = try {
                    AdServices.adapterLoader.createAdapter(network)
                } catch (e: ClassNotFoundException) {
                    // The adapter class could not be created. If the lookup by package also fails,
                    // the network is listed as not integrated at level 7. Otherwise a placeholder
                    // ErrorAdapter with an empty message still goes through the checks below.
                    if (SdkUtils.findClass("com.cleversolutions" + AdServices.adapterLoader.adapterPackage(network)) == null) {
                        unavailable.add(AdapterIntegration(name, IntegrationStatus("Not integrated", level = 7)))
                        continue
                    }
                    ErrorAdapter(name, "")
                } catch (e: Throwable) {
                    ErrorAdapter(name, e.toString())
                }
                val integration = AdapterIntegration(name)
                try {
                    val adapterVersion = adapter.getAdapterVersion()
                    val requiredAdapter = versions[network]
                    integration.adapterStatus = if (IntegrationCollector.isVersionSupported(adapterVersion, requiredAdapter)) {
                        IntegrationStatus(adapterVersion, level = 1)
                    } else {
                        IntegrationStatus(
                            adapterVersion,
                            "The Adapter is not supported, please try update version to $requiredAdapter",
                            8
                        )
                    }
                    // A placeholder adapter is marked Invalid without calling into the network. A
                    // real one must pass the version check and return no integration error to
                    // reach level 1.
                    integration.sdkStatus = if (adapter is ErrorAdapter) {
                        IntegrationStatus("Invalid", adapter.errorMessage ?: "", 8)
                    } else {
                        val className = adapter.getNetworkClass().java.name
                        integration.details = collector.collectDetails(adapter, network)
                        val sdkVersion = adapter.getVersionAndVerify()
                        val requiredVersion = adapter.getRequiredVersion()
                        if (IntegrationCollector.isVersionSupported(sdkVersion, requiredVersion)) {
                            val integrationError = adapter.getIntegrationError(collector.context)
                            if (integrationError != null) {
                                IntegrationStatus(sdkVersion, integrationError, 8)
                            } else {
                                IntegrationStatus(sdkVersion, className, 1)
                            }
                        } else {
                            IntegrationStatus(
                                sdkVersion,
                                "Minimum ad network sdk version required: \n$requiredVersion",
                                8
                            )
                        }
                    }
                } catch (e: Throwable) {
                    // Any exception while checking versions or details marks the SDK status as not
                    // integrated at level 8.
                    integration.sdkStatus = IntegrationStatus("Not integrated", level = 8)
                }
                // A level of 8 in either status puts the entry in the invalid list.
                if (integration.sdkStatus.level.toInt() != 8 && integration.adapterStatus.level.toInt() != 8) {
                    adapters.add(integration)
                } else {
                    invalid.add(integration)
                }
            }
            // Invalid entries go to the front of the list. The summary counts valid entries out of
            // all checked ones, so 5 valid and 2 invalid give "5/7".
            adapters.addAll(0, invalid)
            collector.summary = if (invalid.isNotEmpty()) {
                IntegrationStatus(
                    "${adapters.size - invalid.size}/${adapters.size}",
                    level = 7,
                    title = "Mediation adapters "
                )
            } else if (adapters.isNotEmpty()) {
                IntegrationStatus(adapters.size.toString(), level = 1, title = "Mediation adapters ")
            } else {
                // Reached only when nothing was checked, so the count is 0 out of the networks
                // that are not integrated.
                IntegrationStatus("0/${unavailable.size}", level = 8, title = "Mediation adapters ")
            }
            // Unavailable networks are appended after the summary is built, so they never count
            // toward it.
            adapters.addAll(unavailable)
            val countryCode = session?.countryCode
            collector.country = if (countryCode != null) {
                IntegrationStatus(countryCode, level = 1, title = "Country ISO code")
            } else {
                IntegrationStatus()
            }
            // The report is shown in place of an ad, through the same path that shows an agent.
            beginShow(
                IntegrationReport(
                    collector,
                    config,
                    MediationConfigProvider.settings()
                ),
                activity
            )
            return
        }

        // Only an explicit false prevents the redirect, because a null setting also allows it. The
        // interstitial presenter runs the full presentAd flow, including its own fallbacks.
        if (controller.adType === AdType.Rewarded && SdkState.allowInterstitialFallback != false) {
            if (AdServices.debugLogEnabled) {
                SdkUtils.printLog(
                    Log.DEBUG,
                    controller.tag(),
                    ": Ad not ready. But impression redirected to Interstitial Ad"
                )
            }

            val interstitial = FullscreenAdPresenter(
                manager.interstitialLoader,
                listener
            )
            interstitial.attemptIndex = attemptIndex
            interstitial.presentAd(activity)
            return
        }

        // The manager's initListener is the source for the last-page presenter shown when no ad is
        // ready.
        val fallback = manager.initListener
        if (fallback != null) {
            beginShow(LastPageAdPresenter(fallback, config, MediationConfigProvider.settings()), activity)
            return
        }

        // Nothing can be shown past this point, so shared state is cleared before the reason is
        // reported.
        clearState()
        if (!AdServices.connectivity.isConnected()) {
            reportFailure(2, "NoNet")
            finishShow(null)
            return
        }

        val requestList = config.networks
        val auction = controller.bidding as com.velvovik.internal.bidding.BiddingAuction
        // Code 6 means neither waterfall networks nor bidding units exist. Code 3 means the
        // waterfall index is past the end and no auction request or timeout is pending. Any other
        // case reports 1001, meaning the ad is still loading.
        if (requestList.size == 0 && auction.units.size == 0) {
            reportFailure(6, "NoConfig")
        } else if (config.loadIndex >= requestList.size && auction.activeRequest == null && !auction.timeoutTask.isActive) {
            reportFailure(3, "NoFill")
        } else {
            reportFailure(1001,"Loading")
        }
        finishShow(null)
    }

    /**
     * Makes this the active presenter and attaches it as the agent's content listener, so the
     * agent's callbacks land in onAgentReady and onAgentFailed. It then queues ActionRunnable(2,
     * ...) on the main-thread executor.
     */
    fun beginShow(agent: MediationAgent, activity: Activity?) {
        // When SdkState.state is 5, the controller's show state is set to 3 before the show
        // starts.
        if (SdkState.state == 5) {
            controller.showState = 3
        }
        activePresenter = this
        activeAgent = agent
        sendAnalyticsEvent("TryShow", agent)
        agent.log("Try show", true)
        agent.setStatusCode(0)
        agent.setContentListener(this)
        MainThread.executor.schedule(
            attemptIndex, ActionRunnable(
                2,
                agent,
                activity
            )
        )
    }

    /**
     * Also cancels and clears pendingTask, which lives in the companion object and so affects
     * every presenter, not just this one.
     */
    fun clearState() {
        activePresenter = null
        activeAgent = null

        pendingTask?.cancel()
        pendingTask = null
        SdkUtils.cancelPending(pendingHandler)
    }

    fun finishShow(agent: MediationAgent?) {
        if (agent != null) {
            // The agent is released by SdkUtils and also by its own manager when it has one.
            SdkUtils.releaseAgent(agent)
            agent.manager?.release(agent)
        }

        // When SdkState.state is 5, the controller is left as it is. Otherwise a show state of 4
        // is kept, any other becomes 0, and the controller is reset.
        if (SdkState.state != 5) {
            if (controller.showState != 4) {
                controller.showState = 0
            }
            controller.reset()
        }
    }

}
