/*
 * A bid unit that stands for a placement in another mediation platform. It maps the placement id
 * to a display name, logs instead of requesting a bid, and never reports a cached ad.
 */
package com.velvovik.internal.bidding

import com.velvovik.internal.mediation.MediationSettings
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.bidding.BidUnit

internal class CrossMediationBidUnit(
    format: Int,
    networkInfo: MediationSettings,
    placementId: String
) : BidUnit(placementId, format, networkInfo) {

    /**
     * Any unknown id is used unchanged as the name.
     */
    val networkName: String = when (placementId) {
        "is" -> "IronSource"
        "max" -> "AppLovin"
        "admob" -> "AdMob"
        else -> placementId
    }

    override fun requestBid(request: BidRequest) {
        logMessage("Cross mediation: $placementId")
    }

    override fun createAgent(): MediationAgent {
        throw NotImplementedError()
    }

    override fun isAdCached(): Boolean {
        return false
    }
}
