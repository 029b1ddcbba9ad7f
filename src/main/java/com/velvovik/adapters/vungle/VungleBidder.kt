/*
 * Builds a bid request for the Vungle real-time bidding service and turns a winning bid's markup
 * into an ad agent. fillBidRequest runs guard checks that end the request through onRequestFailed
 * or notInitialized. It then checks any found placement against the format and fetches the SDK
 * bidding token. Next it writes one impression carrying a native, banner or full-screen video
 * object into the JSONStringer from request.newBody(), and posts the finished body with
 * sendRequest. createLoader later takes the stored ad markup and picks the agent class by format.
 */
package com.velvovik.adapters.vungle

import ads.AdSize
import com.velvovik.adapters.mintegral.InterstitialAd
import com.velvovik.internal.bidding.BidRequest
import com.velvovik.internal.services.AdServices
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.MediationData
import com.velvovik.mediation.bidding.BaseBidder
import com.vungle.ads.VungleAds
import com.vungle.ads.internal.g
import errors.UnsupportedFormatException
import org.json.JSONStringer

/**
 * appId and publisherId go to addApp, and endpoint becomes the last path segment of the bid URL;
 * an empty publisherId or endpoint makes every fillBidRequest call fail, while appId is not
 * checked.
 */
internal class VungleBidder(
    format: Int,
    data: MediationData,
    placementId: String,
    private val appId: String,
    private val publisherId: String,
    private val endpoint: String
) : BaseBidder(placementId, format, data) {

    // Native ads are flagged with bit 8 of the format
    private val isNative = (format and 8) == 8

    override fun fillBidRequest(request: BidRequest) {
        // The checks run in this order, so a missing endpoint is reported even while offline; each
        // failure returns before any JSON is built, and SDK initialisation is checked last and
        // reported through notInitialized instead of onRequestFailed.
        if (endpoint.isEmpty()) return onRequestFailed("Endpoint is not configured properly", 6, -1)
        if (publisherId.isEmpty()) return onRequestFailed("PublisherId is not configured properly", 6, -1)
        if (!AdServices.network.isConnected()) return onRequestFailed("Not connection", 2, -1)
        if (!VungleAds.isInitialized())
            return notInitialized("Not initialized")
        val placement = g.getPlacement(placementId)
        val adSize = request.adSize
        // Unknown placements are not validated locally
        if (placement != null) {
            // Format 8 and any value not listed fail here whenever a placement was found; with a
            // null placement the whole block is skipped and such formats reach the body builder.
            when (format) {
                // Banner or native
                1 -> {
                    // For format 1, a MEDIUM_RECTANGLE size needs an MREC placement and any other
                    // size, including null, needs a banner placement.
                    if (!(if (isNative) placement.isNative
                        else if (adSize == AdSize.MEDIUM_RECTANGLE) placement.isMREC
                        else placement.isBanner)
                    ) return onRequestFailed("Invalid placement format", 6, -1)
                }

                // Interstitial
                2 -> {
                    if (!placement.isInterstitial)
                        return onRequestFailed("Invalid placement format", 6, -1)
                }

                // Rewarded
                4 -> {
                    if (!placement.isRewardedVideo)
                        return onRequestFailed("Invalid placement format", 6, -1)
                }

                else -> return onRequestFailed("Invalid placement format", 6, -1)
            }

            // A placement of the right format is still rejected unless its headerBidding flag is
            // set.
            if (!placement.headerBidding)
                return onRequestFailed("Placement is not bidding", 6, -1)
        }

        val context = request.context
        val bidderToken = VungleAds.getBiddingToken(context)
        // A null token, an empty one or one under 10 characters, such as a 9-character string,
        // fails with code 2 before the body is started.
        if (bidderToken.isNullOrEmpty() || bidderToken.length < 10) {
            return onRequestFailed("Bid token is empty", 2, -1)
        }
        val json = request.newBody()

        // The ext object below is written into whatever object is left open on json after addImp,
        // so it must follow this call.
        request.addImp(placementId, "Vungle", VungleAds.getSdkVersion(), json)

        json.key("ext").`object`()
            .key("vungle").`object`()
            .key("bid_token").value(bidderToken)
            .endObject().endObject()

        // isNative is true for any format with bit 8 set, such as 8 or 9; for these the native
        // request is built as a separate JSON document and embedded as a string value under
        // native.request, next to the ver, api and battr fields.
        if (isNative || format == 8) {
            json.key("native").`object`()
                .key("request").value(
                    JSONStringer().`object`().key("native").`object`()
                        .key("ver").value("1.2")
                        .key("context").value(2)
                        .key("contextsubtype").value(20)
                        .key("plcmttype").value(11)
                        .key("plcmtcnt").value(1)
                        .key("aurlsupport").value(0)
                        .key("privacy").value(1)
                        .key("eventtrackers").array()
                        .`object`().key("event").value(1).key("methods").array().value(1).value(2).endArray().endObject()
                        .`object`().key("event").value(2).key("methods").array().value(1).endArray().endObject()
                        .endArray()
                        .key("assets").array()
                        .`object`().key("id").value(1).key("required").value(0).key("title").`object`().key("len").value(140).endObject().endObject()
                        .`object`().key("id").value(2).key("required").value(0).key("img").`object`().key("type").value(1).key("hmin").value(50).key("wmin").value(50).endObject().endObject()
                        .`object`().key("id").value(3).key("required").value(0).key("img").`object`().key("type").value(3).key("hmin").value(627).key("wmin").value(1115).endObject().endObject()
                        .`object`().key("id").value(4).key("required").value(0).key("data").`object`().key("type").value(1).key("len").value(25).endObject().endObject()
                        .`object`().key("id").value(5).key("required").value(0).key("data").`object`().key("type").value(2).key("len").value(140).endObject().endObject()
                        .`object`().key("id").value(6).key("required").value(0).key("data").`object`().key("type").value(3).endObject().endObject()
                        .`object`().key("id").value(7).key("required").value(0).key("data").`object`().key("type").value(4).endObject().endObject()
                        .`object`().key("id").value(8).key("required").value(0).key("data").`object`().key("type").value(6).endObject().endObject()
                        .`object`().key("id").value(9).key("required").value(0).key("data").`object`().key("type").value(11).key("len").value(25).endObject().endObject()
                        .`object`().key("id").value(10).key("required").value(0).key("data").`object`().key("type").value(12).key("len").value(25).endObject().endObject()
                        .`object`().key("id").value(11).key("required").value(0).key("video").`object`().key("mimes").array().value("video/mp4").endArray().key("minduration").value(5).key("maxduration").value(60).key("protocols").array().value(2).value(3).value(5).value(6).endArray().endObject().endObject()
                        .endArray()
                        .endObject().endObject().toString()
                ).key("ver").value("1.2")
                .key("api").array().value(5).endArray()
                .key("battr").array().value(5).endArray()
                .endObject()
        } else {
            // Format 1 gets a banner object plus an empty video object; any other format without
            // bit 8, such as 2 or 4, gets a full video object.
            if (format == 1) {
                json.key("banner").`object`()
                    .also {
                        // Size is chosen by height alone: 250 or more gives 300x250, 90 to 249
                        // gives 728x90, anything lower gives 320x50, and a null adSize leaves the
                        // banner object empty.
                        when {
                            adSize == null -> {}
                            adSize.height > 249 ->
                                it.key("w").value(300)
                                    .key("h").value(250)

                            adSize.height > 89 ->
                                it.key("w").value(728)
                                    .key("h").value(90)

                            else ->
                                it.key("w").value(320)
                                    .key("h").value(50)
                        }
                    }
                    .endObject()
                    .key("video").`object`().endObject()
            } else {
                json.key("video").`object`().also {
                    // Width and height are the screen size in pixels at request time, for example
                    // 1080 and 2400 on such a display.
                    val metrics = context.resources.displayMetrics
                    it.key("w").value(metrics.widthPixels)
                        .key("h").value(metrics.heightPixels)
                        .key("mimes").array().value("video/mp4").endArray()
                        .key("protocols").array().value(2).value(5).endArray()
                        .key("skip").value(1)
                        .key("skipmin").value(6)
                        .key("skipafter").value(5)
                        .key("minduration").value(0)
                        .key("maxduration").value(60)
                        .key("linearity").value(1)
                        .key("minbitrate").value(250)
                        .key("maxbitrate").value(9999)
                        .key("boxingallowed").value(1)
                        .key("playbackmethod").array().value(1).value(2).value(3).value(4).endArray()
                        .key("delivery").array().value(2).endArray()
                        .key("pos").value(7)
                }.endObject()
            }
        }

        // Each close ends a level left open by the earlier calls, with addApp and addDevice
        // written at fixed depths between them; JSONStringer throws JSONException when a close
        // does not match the open level, so this order must be kept.
        json.endObject().endArray()
        request.addApp(appId, publisherId, json)
        json.endObject()
        request.addDevice(json)
        json.endObject()
        // endpoint is inserted as-is as the final path segment, without escaping.
        val url = "https://rtb.ads.vungle.com/bid/t/$endpoint"
        val body = json.endObject().toString()
        sendRequest(url, body)
    }

    override fun createLoader(): MediationAgent {
        // The !! throws NullPointerException when takeAdMarkup returns null, so this should only
        // be called once markup is stored.
        val adMarkup = takeAdMarkup()!!

        // Formats are matched exactly, so 8 or any combined value throws
        // UnsupportedFormatException.
        return when (format) {
            4 -> VungleRewardedAd(placementId, adMarkup)
            2 -> InterstitialAd(placementId, adMarkup)
            1 -> {
                if (isNative) VungleNativeAd(placementId, adMarkup)
                else VungleBannerAd(placementId, adMarkup)
            }

            else -> throw UnsupportedFormatException()
        }
    }
}
