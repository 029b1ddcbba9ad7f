/*
 * Turns a mediation agent's lifecycle into status bits, reports and analytics for one ad. The bits
 * live in flags. onShown checks them so it runs once, and onAgentFailed sets them first to block
 * later show handling. onShown either reports straight away or goes through logImpression first.
 * logImpression updates the impression counters and revenue totals held on AdServices, saves them
 * to shared preferences, and passes the impression to the analytics handler or event sink if the
 * analytics flags allow.
 */
package com.velvovik.internal.content

import ads.AdContext
import ads.AdType
import events.AdEventReporter
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.a_2
import com.velvovik.internal.mediation.MediationController
import com.velvovik.internal.mediation.MediationSettings
import com.velvovik.internal.services.AdServices
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.MediationAgent2
import kotlin.math.roundToLong

internal abstract class AdEventHandler(
    val controller: MediationController,
    internal var listener: AdContext?
) {
    // Bit 1: shown, bit 2: impression logged, bit 4: completed
    internal var flags = 0

    open fun onAgentReady(agent: MediationAgent) {}

    /**
     * Setting 3 marks the ad as shown and its impression as logged, so a later onShown returns at
     * once. It also clears the completed bit.
     */
    open fun onAgentFailed(agent: MediationAgent, error: Throwable) {
        flags = 3
    }

    open fun markCompleted() {
        if (flags and 4 == 4) return
        flags = flags or 4
    }

    internal fun sendAnalyticsEvent(action: String, agent: MediationAgent) {
        if (AdServices.isDisabled() || agent.network.isEmpty()) return
        val initializer = controller.initializer ?: return
        val waterfall = initializer.config.waterfall
        val analytics = AdServices.analytics
        // Each kind of agent has its own bit that must be on in analytics.flags: LastPage uses 4,
        // MediationAgent2 uses 2 and any other agent uses 1.
        val flag = when {
            agent.network == "LastPage" -> 4
            agent is MediationAgent2 -> 2
            else -> 1
        }
        if (analytics.flags and flag != flag) return

        val bundle = Bundle()
        bundle.putString("ad", agent.adType.name)
        bundle.putString("action", action)
        bundle.putString("adapter", (agent.networkInfo as MediationSettings).adapterName())
        if (action == "TryShow") {
            try {
                if (agent.priceAccuracy == 2) {
                    bundle.putLong("price", 0)
                } else {
                    // The price is sent as cpm times 1000, rounded; for example a cpm of 0.5 gives
                    // 500. An accuracy of 2 sends 0 instead.
                    bundle.putLong("price", (agent.cpm * 1000).roundToLong())
                }
            } catch (e: Throwable) {
                a_2.i0(e, "Analytics cpm failed: ", e)
            }
        }
        if (!waterfall.isNullOrEmpty()) {
            bundle.putString("waterfall", waterfall)
        }
        analytics.sendBundle(bundle, "PSV_AdEvent")
    }

    fun onShown(agent: MediationAgent) {
        if (flags and 1 == 1) return
        flags = flags or 1
        val info = AdInfoImpl(agent)
        val creativeIdentifier = info.creativeIdentifier
        if (creativeIdentifier != null) {
            agent.log("Shown creative: $creativeIdentifier")
        } else {
            agent.log("Shown")
        }
        val reporter = AdEventReporter(listener)
        // If the impression bit is already set or the agent is waiting for payments, only code 5
        // is reported and logImpression is skipped. Otherwise the impression is logged first and
        // then code 7 is reported.
        if (agent.isWaitForPayments || flags and 2 == 2) {
            reporter.report(5, info)
            return
        }
        logImpression(agent, info)
        reporter.report(7, info)
    }

    fun logImpression(agent: MediationAgent, info: AdInfoImpl) {
        // This sets the impression bit but never checks it, so the caller decides whether it runs
        // again.
        flags = flags or 2

        val cpm = info.cpm
        agent.log("Impression: ${AdServices.formatForPrice.format(cpm)}")
        val adType = controller.adType.name

        val depth = AdServices.impressionDepth
        AdServices.impressionDepth = depth + 1
        if (cpm > 0.0) {
            // Revenue is kept in millionths of the cpm as a Long; for example a cpm of 2.5 adds
            // 2,500,000.
            AdServices.impressionRevenue += (cpm * 1000000).roundToLong()
        }
        (AdServices.appHolder.context as Application?)?.let { app ->
            try {
                val prefs = app.getSharedPreferences("com.cleversolutions.ads.file", Context.MODE_PRIVATE)
                val editor = prefs.edit()
                editor.putInt("prefs_impression_depth", AdServices.impressionDepth)
                editor.putLong("prefs_impression_revenue", AdServices.impressionRevenue)
                editor.apply()
            } catch (e: Throwable) {
                a_2.i0(e, "Edit CAS Prefs failed: ", e)
            }
        }

        val analytics = AdServices.analytics
        val accuracy = info.priceAccuracy
        val network = info.network
        if (accuracy != 2 && network.isNotEmpty() && network != "LastPage") {
            val appNetwork = androidx.appcompat.app.NetworkNames.displayName(network)
            val analyticsFlags = analytics.flags
            // The handler is used only if bit 4096 or bit 8192 is set in the analytics flags.
            val handler = if (analyticsFlags and 8192 == 8192 || analyticsFlags and 4096 == 4096) {
                analytics.handler
            } else {
                null
            }
            if (handler != null) {
                try {
                    handler.reportEvent(appNetwork, adType, info.identifier, info.creativeIdentifier, accuracy, cpm)
                } catch (e: ActivityNotFoundException) {
                    Log.w("CAS.AI", "Analytics handler have no context")
                } catch (e: ClassNotFoundException) {
                    if (AdServices.isDebug) Log.d("CAS.AI", "Analytics Class Not Found. $e")
                    analytics.handler = null
                } catch (e: Throwable) {
                    a_2.i0(e, "Analytics: ", e)
                    analytics.handler = null
                }
            }
            // This local flags hides the class field for the rest of this block.
            val flags = analytics.flags
            if (flags and 0x80 == 0x80 || flags and 0x100 == 0x100) {
                // The event is sent unless 0x400 is set, or 0x800 is set and the ad is a banner.
                // For example, with 0x80 and 0x800 set, a banner with a cpm of 1.0 is not sent and
                // adds 1,000,000 to bundleRevenue.
                val send = flags and 0x400 != 0x400 &&
                        (flags and 0x800 != 0x800 || info.adType != AdType.Banner)
                if (send) {
                    analytics.sendEvent(appNetwork, adType, info.identifier, cpm)
                } else if (cpm > 0.0) {
                    AdServices.bundleRevenue += (cpm * 1000000).roundToLong()
                    (AdServices.appHolder.context as Application?)?.let { app ->
                        try {
                            val prefs = app.getSharedPreferences("com.cleversolutions.ads.file", Context.MODE_PRIVATE)
                            val editor = prefs.edit()
                            editor.putLong("impression_revenue_bundle", AdServices.bundleRevenue)
                            editor.apply()
                        } catch (e: Throwable) {
                            a_2.i0(e, "Edit CAS Prefs failed: ", e)
                        }
                    }
                }
            }
        }

        // The log line always has the ad type, the network name and the unit id. The value part is
        // added only for a positive cpm, and the creative part only when a creative id exists.
        val sb = StringBuilder(adType)
        sb.append(" Ad Impression ")
            .append(androidx.appcompat.app.NetworkNames.displayName(network))
        if (cpm > 0.0) {
            sb.append(" | Value: ")
                .append(AdServices.formatForPrice.format(cpm))
        }
        if (info.creativeIdentifier != null) {
            sb.append(" | CreativeId: ")
                .append(info.creativeIdentifier)
        }
        sb.append(" | UnitId: ")
            .append(info.identifier)

        Log.i("CAS.AI", sb.toString())
    }
}
