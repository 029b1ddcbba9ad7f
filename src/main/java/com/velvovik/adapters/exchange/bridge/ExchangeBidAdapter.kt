/*
 * Acts as a bidding agent that turns a BiddingRequest into an exchange ad-unit configuration,
 * posts an OpenRTB bid request and later builds the mediation agent for the won bid. requestBid
 * fills the configuration by ad format, writes shared targeting values and calls request. request
 * drives a BidLoader: it builds the bid requester once, checks the configuration id, context,
 * consent, permission and connectivity, and sends the body on the AsyncTask thread pool.
 * handleResponse parses the result together with the stored configuration, and
 * createMediationAgent wraps both as a banner or full-screen ad. dispose cancels the network task
 * and drops all three fields.
 */
package com.velvovik.adapters.exchange.bridge

import android.Manifest
import android.content.Intent
import android.os.AsyncTask
import android.text.TextUtils
import android.util.Log
import com.velvovik.adapters.exchange.AdSize
import com.velvovik.adapters.exchange.ExchangeSettings
import com.velvovik.adapters.exchange.ExchangeTargeting
import com.velvovik.adapters.exchange.api.data.AdUnitIdentifierType
import com.velvovik.adapters.exchange.configuration.AdUnitConfiguration
import com.velvovik.adapters.exchange.rendering.bidding.data.bid.BidResponse
import com.velvovik.adapters.exchange.rendering.bidding.loader.BidLoaderListener
import com.velvovik.adapters.exchange.rendering.models.openrtb.OpenRtbRequest
import com.velvovik.adapters.exchange.rendering.mraid.methods.VariantHolder
import com.velvovik.adapters.exchange.rendering.networking.NetworkRequest
import com.velvovik.adapters.exchange.rendering.networking.NetworkTask
import com.velvovik.adapters.exchange.rendering.networking.parameters.ContextParam
import com.velvovik.adapters.exchange.rendering.networking.parameters.PlacementParam
import com.velvovik.adapters.exchange.rendering.networking.parameters.RequestParameter
import com.velvovik.adapters.exchange.rendering.networking.parameters.TypeParam
import com.velvovik.adapters.exchange.rendering.sdk.SdkContextProvider
import com.velvovik.adapters.exchange.rendering.sdk.deviceData.managers.NetworkManager
import com.velvovik.adapters.exchange.rendering.sdk.deviceData.managers.PermissionChecker
import com.velvovik.adapters.exchange.rendering.sdk.deviceData.managers.UserConsentManager
import com.velvovik.adapters.exchange.rendering.utils.helpers.ExchangeHelpers
import com.velvovik.adapters.exchange.rendering.views.browser.AdBrowserActivity
import com.velvovik.internal.bidding.BiddingRequest
import com.velvovik.mediation.AgentSettings
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.bidding.BiddingAgent
import com.velvovik.mediation.bidding.BiddingResult
import intents.IntentUtils
import loading.BidLoader
import logging.LogUtil
import rtb.OpenRtbHolder
import sizing.BannerSizeList
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

internal class ExchangeBidAdapter(
    controllerId: String,
    format: Int,
    settings: AgentSettings,
) : BiddingAgent(controllerId, format, settings) {

    /**
     * Kept between calls so that a load still in flight is found again by request; dispose clears
     * it.
     */
    private var bidLoader: BidLoader? = null
    /**
     * Set only by a successful handleResponse; createMediationAgent requires it to be non-null.
     */
    private var bidResponse: BidResponse? = null
    /**
     * The configuration from the latest requestBid, paired with the response in handleResponse.
     */
    private var config: AdUnitConfiguration? = null

    override fun requestBid(request: BiddingRequest) {
        val config = AdUnitConfiguration()
        config.configId = placementId
        // The request timeout is converted to a float for the configuration.
        config.timeout = request.getTimeout().toFloat()
        // Formats 1, 2 and 4 are accepted; any other format throws before anything is stored or
        // sent.
        when (adFormat) {
            1 -> {
                // Banner requests need a size, and the !! throws when it is missing.
                val size = request.size!!

                config.addFormat(AdUnitIdentifierType.BANNER)
                val sizeList: ArrayList<AdSize> = ArrayList()
                // For a flexible size or type 3, the alternate size, when present, goes first. For
                // example, a flexible 320x50 with an alternate of 320x100 yields [320x100,
                // 320x50].
                if (size.isFlexible() || size.type == 3) {
                    val maxSize = size.alternate()
                    maxSize?.let {
                        sizeList.add(AdSize(it.width, it.height))
                    }
                }
                sizeList.add(AdSize(size.width, size.height))

                val bannerSizeList = BannerSizeList()
                bannerSizeList.sizes = sizeList

                config.bannerSizes = bannerSizeList
            }
            2 -> {
                config.adFormats.add(AdUnitIdentifierType.INTERSTITIAL)
                // Durations are bounded to 5 to 6, and the close button follows the agent
                // settings. The VAST branch also turns on skipping.
                config.maxDuration = 6
                config.minDuration = 5
                config.closeButton = adSettings.allowCloseAd
            }
            4 -> {
                config.addFormat(AdUnitIdentifierType.VAST)
                config.vast = true
                config.maxDuration = 6
                config.minDuration = 5
                config.closeButton = adSettings.allowCloseAd
                config.skipEnabled = true
            }
            else -> throw NoWhenBranchMatchedException()
        }

        val userId = request.settings.userId
        if (userId != null) {
            // The user id is shared through ExchangeTargeting and is written under a lock on that
            // class; a null id leaves the previous value in place.
            synchronized(ExchangeTargeting::class.java) {
                ExchangeTargeting.userId = userId
            }
        }
        // Location, and whether taggedAudience equals 1, go into static fields. They stay set for
        // later requests until overwritten, or until the consent check below clears the location.
        android.support.v4.media.session.b_2.a = request.settings.location
        android.support.v4.media.session.b_2.b = request.settings.taggedAudience == 1

        // Stored before sending so that handleResponse can build the BidResponse with this
        // configuration.
        this.config = config
        request(config, this)
    }

    private fun request(config: AdUnitConfiguration, listener: ExchangeBidAdapter) {
        // A request still in flight keeps its loader, so the in-progress guard below sees it.
        val loader = bidLoader?.takeIf { (it.state as AtomicBoolean).get() } ?: BidLoader(config, listener)
        // A loader without a listener only logs a warning, and it is still stored at the end.
        if (loader.listener == null) {
            LogUtil.warn("a", "Listener is null")
        } else if ((loader.state as AtomicBoolean).compareAndSet(false, true)) {
            (loader.state as AtomicBoolean).set(true)
            // Stays empty unless the OpenRTB JSON below serializes to a non-empty object.
            var body = ""

            // Builds the bid requester on first load
            if (loader.data == null) {
                // The requester is itself a BidLoader. Its data holds the configuration, its state
                // holds the parameter list and base request, and its listener is the loader's
                // handle. Its label ends as "bidrequest", which later becomes the request type.
                val baseRequest = OpenRtbHolder(20)
                val requesterListener = loader.handle as BidLoaderListener?
                val newRequester = BidLoader(11)
                newRequester.label = ""
                newRequester.data = config
                val context = SdkContextProvider.getContext()
                val resources = context?.resources
                // Browser availability is false whenever there is no context.
                val browserAvailable = if (context == null) {
                    LogUtil.log(Log.DEBUG, "e", "isBrowserActivityCallable(): returning false. Context is null")
                    false
                } else {
                    IntentUtils.isActivityCallable(context, Intent(context, AdBrowserActivity::class.java))
                }
                // These parameters are applied in this list order to every request copy before
                // sending.
                val parameters = ArrayList<RequestParameter>()
                parameters.add(ContextParam(config, resources, browserAvailable))
                parameters.add(TypeParam(1))
                parameters.add(TypeParam(0))
                val placementParam = PlacementParam(0)
                placementParam.config = config
                parameters.add(placementParam)
                parameters.add(TypeParam(2))
                parameters.add(PlacementParam(1))
                newRequester.state = VariantHolder(1, ArrayList(parameters), baseRequest)
                newRequester.listener = requesterListener
                newRequester.label = "bidrequest"
                // Cached on the loader, so later loads skip this setup and reuse the same base
                // request and parameters.
                loader.data = newRequester
            }

            val requester = loader.data as BidLoader
            // Checks run in order: configuration id, context, consent, permission, then
            // connectivity. A failed id, context, permission or connectivity check ends the
            // request without network work.
            if (TextUtils.isEmpty((requester.data as AdUnitConfiguration).configId)) {
                (requester.listener as BidLoaderListener?)?.onError("No configuration id specified.")
            } else if (SdkContextProvider.getContext() == null) {
                requester.fail(
                    "Context is null",
                    "Context is null. Can't continue with ad request"
                )
            } else {
                val managers = SdkContextProvider.managers
                val consentManager = managers.userConsentManager as UserConsentManager
                // subjectToGdpr values 0 and 1 map to false and true; any other value means
                // unknown.
                val gdprApplies: Boolean? = when (consentManager.subjectToGdpr) {
                    0 -> false
                    1 -> true
                    else -> null
                }
                val purposeConsents = consentManager.purposeConsents
                // Only the first character is read: '1' means consent and '0' means refusal. Any
                // other character is logged and treated as unknown, as is a null or empty string.
                val purposeConsent: Boolean? = if (purposeConsents != null && purposeConsents.length > 0) {
                    val firstChar = purposeConsents[0]
                    when (firstChar) {
                        '1' -> true
                        '0' -> false
                        else -> {
                            LogUtil.log(Log.WARN, "", "Can't get GDPR purpose consent, unsupported char: $firstChar")
                            null
                        }
                    }
                } else {
                    null
                }
                // Location is kept when consent is explicitly true, or when consent is unknown and
                // GDPR is unknown or not applying. For example, purpose "0" clears it, null
                // purpose with subjectToGdpr 1 clears it, and null purpose with subjectToGdpr 0
                // keeps it.
                if (if (purposeConsent == null && gdprApplies == null || purposeConsent == null && gdprApplies == false) false
                    else purposeConsent != true
                ) {
                    android.support.v4.media.session.b_2.a = null
                }

                // A missing device manager fails the same way as lacking the INTERNET permission.
                val permissionChecker = managers.deviceManager as PermissionChecker?
                if (permissionChecker == null || !permissionChecker.hasPermission(Manifest.permission.INTERNET)) {
                    requester.fail(
                        "Either Prebid DeviceManager is not initialized " +
                                "or android.permission.INTERNET is not specified. Please check",
                        "Internet permission not granted"
                    )
                } else {
                    // A missing network manager or a connection type of 1 is reported as having no
                    // internet connection.
                    val networkManager = managers.networkManager as NetworkManager?
                    if (networkManager == null || networkManager.getConnectionType() == 1) {
                        requester.fail(
                            "Either Prebid networkManager is not initialized or " +
                                    "Device is offline. Please check the internet connection",
                            "No internet connection detected"
                        )
                    } else {
                        val requestSetup = requester.state as VariantHolder
                        val source = requestSetup.value as OpenRtbHolder

                        // Each request works on a deep copy of the base bid request
                        var copy: OpenRtbHolder? = OpenRtbHolder(20)
                        // The base request is round-tripped through Java serialization, so the
                        // parameters change the copy instead of the cached base request.
                        try {
                            val stream = ByteArrayOutputStream()
                            ObjectOutputStream(stream).writeObject(source.request as OpenRtbRequest)
                            val bytes = stream.toByteArray()
                            val input = ByteArrayInputStream(bytes)
                            copy!!.request = ObjectInputStream(input).readObject() as OpenRtbRequest
                        } catch (e: Exception) {
                            LogUtil.warn("a", "Failed to make deep copy of bid request")
                            copy = null
                        }
                        @Suppress("UNCHECKED_CAST")
                        for (parameter in requestSetup.items as ArrayList<RequestParameter>) {
                            parameter.apply(copy)
                        }

                        val networkRequest = NetworkRequest()
                        // The bid server URL is read from ExchangeSettings at send time, not
                        // stored with the requester.
                        networkRequest.url = ExchangeSettings.bidServerUrl
                        try {
                            val json = (copy!!.request as OpenRtbRequest).toJson()
                            if (json.length() > 0) {
                                body = json.toString()
                            }
                        } catch (e: Exception) {
                            LogUtil.warn("a", "Failed to add OpenRTB query arg")
                        }
                        networkRequest.body = body
                        networkRequest.method = "POST"
                        networkRequest.userAgent = ExchangeHelpers.userAgent
                        // Taken from the requester label, which the first-load setup leaves as
                        // "bidrequest".
                        networkRequest.requestType = requester.label as String?

                        val task = NetworkTask(requester.listener as BidLoaderListener?)
                        // Kept on the requester so that dispose can cancel the task.
                        requester.handle = task
                        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, networkRequest)
                    }
                }
            }
        } else {
            // Reached when the loader's flag was already set, meaning a reused loader is still in
            // flight.
            LogUtil.warn("a", "Previous load is in progress. Load() ignored.")
        }
        // Stored on every path, including the warning and failure paths.
        bidLoader = loader
    }

    /**
     * Cancels any running network task with interruption and unlinks the requester's and loader's
     * listeners, so late results reach nothing. A later requestBid then starts with a new loader.
     */
    override fun dispose() {
        super.dispose()
        bidLoader?.let { loader ->
            (loader.data as BidLoader?)?.let {
                (it.handle as NetworkTask?)?.cancel(true)
                it.handle = null
                it.listener = null
            }
            loader.listener = null
        }
        bidLoader = null
        bidResponse = null
        config = null
    }

    /**
     * handleResponse must have succeeded first, since the !! throws otherwise. Without a stored
     * configuration, the response's default configuration is used. Format 1 gives a banner, and
     * formats 2 and 4 share the full-screen wrapper.
     */
    override fun createMediationAgent(): MediationAgent {
        val bidResponse = bidResponse!!
        val config = config ?: bidResponse.defaultConfig
        return when (adFormat) {
            1 -> {
                ExchangeBannerAd(
                    id = placementId,
                    bidResponse = bidResponse,
                    config = config
                )
            }
            2 -> {
                ExchangeAdWrapper(
                    id = placementId,
                    bidResponse = bidResponse,
                    adConfig = config
                )
            }
            4 -> {
                ExchangeAdWrapper(
                    id = placementId,
                    bidResponse = bidResponse,
                    adConfig = config
                )
            }
            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
    }

    override fun handleResponse(result: BiddingResult) {
        // A failed result goes to its own fail handling and leaves any earlier bidResponse
        // untouched.
        if (result.isFailed) {
            result.fail()
            return
        }
        // A success resets retryDelay to 1.
        retryDelay = 1
        // Kept for createMediationAgent, with the configuration the bid was requested for.
        bidResponse = BidResponse(result.json, config)

        // The base handling runs last, once bidResponse is ready for createMediationAgent.
        super.handleResponse(result)
    }

}
