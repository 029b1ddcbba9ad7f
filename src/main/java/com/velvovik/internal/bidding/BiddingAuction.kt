/*
 * Runs the load phase of a bidding auction for one ad type for a MediationController. After a
 * winning BidUnit is chosen, loadWinner reuses or creates its agent and registers this auction as
 * the agent's load listener. It also arms the shared timeoutTask. The agent's result comes back
 * through onAgentLoaded or onAgentFailed, which cancel that timeout, detach the listener and
 * report the outcome to the controller. findCachedWinner picks an already cached agent without
 * loading anything, and compare orders units by bidPrice from highest to lowest.
 */
package com.velvovik.internal.bidding

import ads.AdType
import ads.AdsSettings
import android.content.Context
import android.util.Log
import com.velvovik.internal.impl.CancelableTimeoutTask
import com.velvovik.internal.mediation.AuctionListener
import com.velvovik.internal.mediation.MediationController
import com.velvovik.internal.mediation.MediationLoadListener
import com.velvovik.internal.mediation.MediationSettings
import com.velvovik.internal.services.AdServices
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.NetworkInfo
import com.velvovik.mediation.bidding.BidUnit
import com.velvovik.sdk.base.MainThread
import java.util.Comparator

internal class BiddingAuction(
    @JvmField val adType: AdType,
    @JvmField val units: Array<BidUnit>,
    @JvmField val controller: MediationController
) : AuctionListener, MediationLoadListener, Comparator<Any> {

    override fun adType(): AdType = adType

    override fun name(): String = controller.name() + " Bidding"

    @JvmField
    var activeRequest: BidRequestTask? = null

    @JvmField
    val timeoutTask = CancelableTimeoutTask()

    override val settings: AdsSettings
        get() = controller.settings

    override val context: Context?
        get() = controller.contextHolder.reference?.get() as Context?

    override fun onAgentLoaded(agent: MediationAgent) {
        if (AdServices.debugLog)
            Log.println(
                Log.DEBUG, "CAS.AI",
                name() + " [" + (agent.networkInfo as MediationSettings).logName() + "] Winner content loaded"
            )
        timeoutTask.cancel()

        // Detaching the listener stops later callbacks from this agent reaching the auction after
        // it has been handled.
        agent.loadListener = null
        // The loop stops at the first unit that owns this agent. The controller is told the
        // auction finished whether or not a unit matches.
        for (unit in units) {
            if (unit.agent == agent) {
                CrossMediationBidUnitLoader(this, unit, 102, unit.cpm, unit.network).loadWinner(units)
                break
            }
        }
        controller.onAuctionFinished()
    }

    override fun onAgentFailed(agent: MediationAgent) {
        if (AdServices.debugLog)
            Log.println(
                Log.DEBUG, "CAS.AI",
                name() + " [" + (agent.networkInfo as MediationSettings).logName() + "] " +
                    "Winner content failed to load: " + agent.error
            )
        timeoutTask.cancel()

        agent.loadListener = null
        for (unit in units) {
            if (unit.agent == agent) {
                // Status 40 hands the agent back to its unit as listener and reports a timeout.
                // Any other status reports a failure carrying the agent's error.
                if (agent.statusCode == 40) {
                    agent.loadListener = unit
                    unit.onRequestTimeout()
                } else {
                    unit.onRequestFailed(
                        agent.error,
                        com.google.android.play.core.appupdate.c_2.l0(agent.statusCode),
                        360000
                    )
                }
                break
            }
        }
        controller.onAuctionError()
    }

    override fun onUnitUpdate(unit: NetworkInfo) {
        controller.onUnitUpdate(unit)
    }

    fun onBidResponse(unit: BidUnit) {
        // The controller sees every bid response, even when no request is active or the response
        // is stale.
        controller.onUnitUpdate(unit)

        val request = activeRequest ?: return
        MainThread.cancel(request)
        val timeout = request.timeout as CancelableTimeoutTask
        // A response from the unit the timeout is tracking cancels that timeout. Otherwise the
        // response is only logged, and only when the request's auction is still reachable through
        // its weak reference.
        if (timeout.isSameUnit(unit)) {
            timeout.cancel()
        } else {
            (request.auction.reference?.get() as BiddingAuction?)?.run {
                if (AdServices.debugLog)
                    Log.println(
                        Log.VERBOSE, "CAS.AI",
                        name() + " [" + (unit.networkInfo as MediationSettings).logName() +
                            "] Bid response is not actual"
                    )
            }
        }
    }

    fun findCachedWinner(): MediationAgent? {
        val isNetworkConnected = AdServices.network.isConnected()
        var result: MediationAgent? = null
        for (unit in units) {
            if (!unit.isAdCached()) continue
            // The current agent's cpm is compared with this unit's cpm, and an equal cpm replaces
            // the current result. So among ties the last eligible unit wins: units at 1.0, 2.0 and
            // 2.0 yield the third unit's agent.
            if (result == null || !(result.cpm > unit.cpm)) {
                val agent = unit.agent
                if (agent == null || !agent.isAdCached()) continue
                // Without a network connection, an agent is taken only if it can show offline.
                // Otherwise the earlier result is kept and the skip is logged.
                if (isNetworkConnected || agent.isShowWithoutNetwork()) {
                    result = agent
                    continue
                }
                if (AdServices.debugLog)
                    Log.println(
                        Log.DEBUG, "CAS.AI",
                        name() + " [" + (unit.networkInfo as MediationSettings).logName() +
                            "] Ready but show are not allowed without network connection"
                    )
            }
        }
        return result
    }

    fun loadWinner(winner: BidUnit) {
        val timeoutTask = timeoutTask
        try {
            // The unit's existing agent is reused, and one is created only when there is none.
            // Setting the listener before anything else makes later callbacks land in
            // onAgentLoaded or onAgentFailed.
            val agent = winner.agent ?: winner.createAgent()
            agent.loadListener = this
            when {
                // Status 2 only waits: no load is started and no timeout is armed.
                agent.statusCode == 2 -> {
                    if (AdServices.debugLog)
                        Log.println(
                            Log.VERBOSE, "CAS.AI",
                            name() + " [" + (winner.networkInfo as MediationSettings).logName() +
                                "] Wait of Ad content loaded"
                        )
                }
                agent.isAdCached() -> {
                    if (AdServices.debugLog)
                        Log.println(
                            Log.VERBOSE, "CAS.AI",
                            name() + " [" + (winner.networkInfo as MediationSettings).logName() +
                                "] Ready to present Ad content"
                        )
                    // A cached agent completes synchronously, through the same path as an
                    // asynchronous load.
                    onAgentLoaded(agent)
                }
                else -> {
                    winner.loadAgent(agent, this)
                    if (AdServices.debugLog)
                        Log.println(
                            Log.VERBOSE, "CAS.AI",
                            name() + " [" + (winner.networkInfo as MediationSettings).logName() +
                                "] Begin load Ad content"
                        )
                    // The timeout is armed only after loadAgent returns, so if loadAgent throws,
                    // control goes straight to the catch.
                    timeoutTask.startTimeout(agent)
                }
            }
        } catch (agentException: Throwable) {
            // Any throwable from creating or loading the agent cancels the timeout and ends the
            // auction with an error.
            timeoutTask.cancel()
            controller.onAgentException(winner, agentException)
            controller.onAuctionError()
        }
    }

    /**
     * Both sides are cast to BidUnit, so sorting anything else throws ClassCastException. For
     * bidPrice 2.0 against 1.5 the result is negative, which puts 2.0 first.
     */
    override fun compare(o1: Any, o2: Any): Int {
        return compare(o1 as BidUnit, o2 as BidUnit)
    }

    // Для сортировки по убыванию цен
    private fun compare(first: BidUnit, second: BidUnit): Int {
        return second.bidPrice.compareTo(first.bidPrice)
    }
}
