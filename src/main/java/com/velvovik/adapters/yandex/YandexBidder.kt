/*
 * Fetches a Yandex bidder token for a bidding request and, after the auction, creates the agent
 * that loads the winning ad. requestBid maps the mediation format to a Yandex AdType and asks
 * BidderTokenLoader for a token, with a VariantHolder as the callback. The bid response's
 * ext.signaldata becomes the token given to the agent. onAuctionNotice records the burl win URL,
 * which createAgent forwards to the banner or exchange wrapper.
 */
package com.velvovik.adapters.yandex

import com.velvovik.adapters.exchange.bridge.ExchangeAdWrapper
import com.velvovik.adapters.exchange.rendering.mraid.methods.VariantHolder
import com.velvovik.internal.bidding.BiddingRequest
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.MediationInfo
import com.velvovik.mediation.bidding.AuctionNotice
import com.velvovik.mediation.bidding.BiddingUnit
import com.yandex.mobile.ads.banner.BannerAdSize
import com.yandex.mobile.ads.common.AdType
import com.yandex.mobile.ads.common.BidderTokenLoader
import com.yandex.mobile.ads.common.BidderTokenRequestConfiguration

class YandexBidder(
    format: Int,
    data: MediationInfo,
    placementId: String,
    private val endpoint: String,
) : BiddingUnit(placementId, format, data) {

    /**
     * Cleared on every bid request and set only by a winning notice, so an agent created without a
     * win gets null.
     */
    private var winUrl: String? = null

    override fun requestBid(request: BiddingRequest) {
        winUrl = null
        // An empty endpoint fails the request with code 6 without requesting a token.
        if (endpoint.isEmpty()) {
            onRequestFailed("Endpoint is not configured properly", 6, -1)
            return
        }

        // Codes 1, 2, 4, 8 and 64 map to banner, interstitial, rewarded, native and app open; any
        // other value becomes UNKNOWN.
        val yandexFormat = when (format) {
            1 -> AdType.BANNER
            2 -> AdType.INTERSTITIAL
            4 -> AdType.REWARDED
            8 -> AdType.NATIVE
            64 -> AdType.APP_OPEN_AD
            else -> AdType.UNKNOWN
        }

        val builder = BidderTokenRequestConfiguration.Builder(yandexFormat).apply {
            setParameters(YandexAdHelper.adapterInfo)
            val context = request.context
            val size = request.adSize
            // A fixed banner size is set only for the banner type, and only when the request
            // carries a size.
            if (size != null && yandexFormat == AdType.BANNER) {
                setBannerAdSize(BannerAdSize.fixedSize(context, size.width, size.height))
            }
        }
        BidderTokenLoader.loadBidderToken(request.context, builder.build(),
            VariantHolder(4, this, request))
    }

    override fun getBidToken(): String? {
        // Null when there is no bid response or no ext object. optString gives an empty string
        // when signaldata is absent.
        return bidResponse?.json?.optJSONObject("ext")?.optString("signaldata")
    }


    override fun createAgent(): MediationAgent {
        // Throws when there is no token. Formats 2 and 4 use the exchange wrapper with 1 and 2,
        // while any other format besides banner, including native and app open, throws
        // NotImplementedError.
        val bidToken = getBidToken()!!
        return when (format) {
            1 -> {
                YandexBannerAd(placementId, bidToken, winUrl)
            }
            2 -> {
                ExchangeAdWrapper(placementId, bidToken, winUrl, 1)
            }
            4 -> {
                ExchangeAdWrapper(placementId, bidToken, winUrl, 2)
            }
            else -> throw NotImplementedError()
        }
    }

    override fun onAuctionNotice(response: AuctionNotice) {
        if (response.isWinner()) {
            // The win URL is built from the response's burl with its auction id and the notice's
            // price.
            winUrl = bidResponse?.let { it.getUrl("burl", it.auctionId, response.price, 0) }
        } else {
            lossTime = 1L
        }
        super.onAuctionNotice(response)
    }
}
