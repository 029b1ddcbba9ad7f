/*
 * Builds an AdEvent from a mediation agent's details. It turns the agent's CPM into a rounded
 * per-impression price and reports AdMob units whose identifier contains a slash under a different
 * network name.
 */
package com.velvovik.internal.content

import ads.AdEvent
import ads.AdType
import com.velvovik.internal.services.AdServices
import com.velvovik.mediation.MediationAgent
import kotlin.math.round

internal class AdInfoImpl(

    override val adType: AdType,

    network: String,

    override val identifier: String,

    override val creativeIdentifier: String?,

    override val priceAccuracy: Int,

    rawPrice: Double
) : AdEvent {

    /**
     * The price is zero when priceAccuracy is 2. Otherwise the multiplier applies only if flag bit
     * 0x200 is set, and the result is rounded to six decimals, so 0.0012345678 becomes 0.001235.
     */
    private val price = if (priceAccuracy == 2) 0.0 else {
        val analytics = AdServices.analytics
        val multiplier = if (analytics.flags and 0x200 == 512) analytics.priceMultiplier else 1.0f
        round(rawPrice * multiplier * 1_000_000.0) / 1_000_000.0
    }

    override val cpm: Double
        get() = price * 1_000.0

    override val network: String = if (network == "AdMob" && identifier.contains('/')) {
        "DSPExchange"
    } else network

    constructor(ad: MediationAgent) : this(
        ad,
        ad.cpm / 1000.0,
        ad.priceAccuracy
    )

    constructor(ad: MediationAgent, price: Double, priceAccuracy: Int) : this(
        ad.adType,
        ad.network,
        ad.identifier,
        ad.creativeIdentifier,
        priceAccuracy,
        price
    )

}
