/*
 * Sets up the ad manager: it creates interstitial and rewarded mediation controllers, registers
 * itself globally, and posts its start-up task to the main thread. When remote configuration
 * arrives, applyRemoteConfig copies the server values into device info, settings, analytics and
 * consent, then hands off to completeInitialization. completeInitialization merges per-network
 * eCPM floors into adapters, starts early-init adapters, rebuilds every controller against the
 * final config and drains queued load requests. The config field, unitsByKey and the two loaders
 * are shared across these steps and are replaced, not edited, once initialization finishes, so
 * callers must not cache old controller references. The show and readiness methods gate each ad
 * type on bits of enabledAdTypes before asking the matching controller.
 */
package com.velvovik.internal.impl

import ads.AdContext
import ads.AdManager
import ads.AdType
import ads.AdUnitKey
import ads.InitInfo
import android.app.Activity
import android.app.Application
import android.content.Context
import android.support.v4.media.session.b_2
import android.util.Log
import androidx.appcompat.app.a_2
import com.velvovik.internal.AdapterSession
import com.velvovik.internal.consent.ActionRunnable
import com.velvovik.internal.content.FullscreenAdPresenter
import com.velvovik.internal.mediation.MediationController
import com.velvovik.internal.mediation.MediationUnitController
import com.velvovik.internal.services.AdServices
import com.velvovik.sdk.base.MainThread
import com.google.android.play.core.appupdate.c_2
import common.PendingQueue
import listeners.InitializationListener
import loader.NetworkAdapterLoader
import org.json.JSONObject
import state.SdkState
import java.lang.ref.WeakReference
import java.util.Locale
import kotlin.math.max

internal class AdsInitializerImpl(builder: ManagerBuilder) : AdManager {

    /**
     * Per-unit controllers keyed by unit key; completeInitialization swaps in a new map of
     * resolved controllers, so references taken earlier go stale.
     */
    var unitsByKey = HashMap<AdUnitKey, MediationUnitController>()
    /**
     * Holds pending load requests, seeded from the builder; it is drained by a task posted only
     * once configuration has been applied.
     */
    val loadQueue = PendingQueue(22)
    val showQueue = PendingQueue(22)
    private val initId: String = builder.initId

    /**
     * Starts as a session over an empty JSON object until applyRemoteConfig replaces it or, in
     * test mode, merges into it.
     */
    var config = AdapterSession(JSONObject())

    /**
     * Bit mask of allowed ad types; bit 2 gates the interstitial paths and bit 4 the rewarded
     * paths.
     */
    var enabledAdTypes = builder.enabledAdTypes

    var interstitialLoader: MediationController
    var rewardedLoader: MediationController

    /**
     * Volatile so other threads see the flag once completeInitialization sets it after adapters
     * have their settings.
     */
    @Volatile
    var initialized = false

    /**
     * Last remote-config error; a repeat of the same error is ignored by applyRemoteConfig.
     */
    var errorMessage: String? = null

    var initListener: InitializationListener? = null

    init {
        // Both loaders start with no eCPM floors and the empty config; they are rebuilt with real
        // floors in completeInitialization.
        val emptyEcpm = FloatArray(0)
        interstitialLoader = MediationController(
            AdType.Interstitial, config, emptyEcpm, null
        )
        rewardedLoader = MediationController(
            AdType.Rewarded, config, emptyEcpm, null
        )
        builder.loadRequest?.let {
            loadQueue.add(it)
        }
        // Loaders need their owner set before any readiness check, because isReadyFor is called
        // with this manager.
        interstitialLoader.owner = this
        rewardedLoader.owner = this
        SdkState.initializer = this
        // Registered weakly by init id, so the global table does not keep a discarded manager
        // alive.
        AdServices.initializers[initId] = WeakReference(this)
        // Start-up work runs later on the main thread with the builder, so the constructor returns
        // before any configuration is applied.
        MainThread.post(ManagerActionTask(this, 1, builder))
    }

    override fun isReady(): Boolean {
        if ((enabledAdTypes and 4) != 4)
            return false
        // Rewarded readiness is tried first; when it is not ready, the interstitial controller is
        // consulted only if settings.isObsolete is anything other than false.
        if (rewardedLoader.isReadyFor(this))
            return true
        if (SdkState.settings.isObsolete == false)
            return false
        return interstitialLoader.isReadyFor(this)
    }

    fun getInitInfo(): InitInfo {
        return InitInfo(
            errorMessage, this, config.countryIso2,
            when {
                // False whenever gdprState is 1 or the consent manager status is not 3. Otherwise
                // it is true under the "ccpa" policy or when usesCcpa reports so.
                AdServices.consent.gdprState == 1 ||
                        AdServices.consentManager.status != 3 ->
                    false

                else -> (AdServices.consent.policy == "ccpa" ||
                        AdServices.consent.usesCcpa())
            }
        )
    }

    override fun getInitId(): String {
        return initId
    }

    override fun isAdTypeEnabled(adType: AdType): Boolean {
        return (enabledAdTypes and adType.flag()) == adType.flag()
    }

    override fun isInterstitialReady(): Boolean {
        if ((enabledAdTypes and 2) != 2)
            return false

        // Any remaining cooldown of at least one millisecond makes interstitials report not ready,
        // matching the check in tryShowInterstitial.
        if (FullscreenAdPresenter.remainingCooldownMs() >= 1)
            return false

        return interstitialLoader.isReadyFor(this)
    }

    override fun showInterstitial(activity: Activity, listener: AdContext?) {
        tryShowInterstitial(0, activity, listener)
    }

    override fun showRewardedAd(activity: Activity, listener: AdContext) {
        if ((enabledAdTypes and 4) != 4)
            // Rewarded is rejected through the listener with error code 1002 when bit 4 of
            // enabledAdTypes is clear; otherwise showing happens asynchronously on the main
            // thread.
            return listener.onError(c_2.e0(1002))

        val presenter = FullscreenAdPresenter(rewardedLoader, listener)

        MainThread.post(ManagerActionTask(this, 4, presenter, activity))
    }

    fun completeInitialization() {
        // Re-posted to the proper thread when dispatched
        if (AdServices.dispatch(ManagerActionTask(this, 19))) {
            return
        }

        // The log line only differs by level and warning text; the completion steps below run the
        // same way in both modes.
        if (AdServices.isTestMode) {
            Log.println(
                Log.ERROR, "CAS.AI",
                "Initialization [3.9.7] complete in TEST AD MODE for enabled placements: ${enabledAdTypes.toString(2)}" +
                    "\n!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!" +
                    "\nMake sure you replace these test ad mode to FALSE before publishing your app." +
                    "\n!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!"
            )
        } else {
            Log.println(
                Log.DEBUG, "CAS.AI",
                "Initialization [3.9.7] complete with id: $initId for enabled placements: ${enabledAdTypes.toString(2)} in ${config.countryIso2}"
            )
        }

        // Marking the config completed comes before adapters read it through attachSettings.
        config.completed = true

        // index counts every network setting, including ones with no adapter, so it stays aligned
        // with positions in the eCPM slot arrays.
        var index = 0
        val loader = AdServices.networkLoader
        for (setting in config.networkSettings) {
            val adapter = loader.findAdapter(setting.network)
            if (adapter != null) {
                // Slot 0 holds unit floors, slot 1 interstitial floors and slot 2 rewarded floors,
                // matching how the controllers are rebuilt below; the adapter keeps the larger of
                // its own and the configured value, e.g. 1.0 and 2.0 give 2.0.
                for (adTypeIndex in 0..2) {
                    when (adTypeIndex) {
                        0 -> config.ecpmSlot0
                        1 -> config.ecpmSlot1
                        2 -> config.ecpmSlot2
                        else -> null
                    }?.let { ecpms ->
                        if (index < ecpms.size) {
                            val configECPM = ecpms[index]
                            adapter.adTypeECPM[adTypeIndex] =
                                max(configECPM, adapter.adTypeECPM[adTypeIndex])
                        }
                    }
                }
                NetworkAdapterLoader.attachSettings(setting, config, adapter)
            }
            index++
        }
        // Init early initialize adapters
        for (adapter in loader.adapters.values) {
            // Only adapters flagged for early init start here; the null-safe check skips null map
            // entries.
            if (adapter?.isEarlyInit() == true) {
                adapter.initialize()
            }
        }

        initialized = true

        var forAdTypes = 0
        // Each unit controller is resolved against the final config into a fresh map, while the
        // flags for all keys are ORed together.
        val waterfalls = HashMap<AdUnitKey, MediationUnitController>(unitsByKey.size)
        unitsByKey.forEach { (key, placement) ->
            forAdTypes = forAdTypes or c_2.b0(key)
            waterfalls[key] = placement.resolve(config, config.ecpmSlot0)
        }
        unitsByKey = waterfalls
        // The combined flag mask is passed on with app info only when at least one key contributed
        // a nonzero flag.
        if (forAdTypes != 0) {
            b_2.p0(b_2.n0(AdServices.appInfo.info()), forAdTypes)
        }
        interstitialLoader = interstitialLoader.rebuild(config, config.ecpmSlot1)
        rewardedLoader = rewardedLoader.rebuild(config, config.ecpmSlot2)

        // Pending per-network data is dropped once every adapter has had its settings attached.
        config.networkSettings.forEach {
            it.pendingData = null
        }

        // Queued load requests are released by a zero-delay main-thread task only after the
        // controllers have been rebuilt.
        if (loadQueue.peekFirst() != null) {
            MainThread.postDelayed(0L, ManagerActionTask(this, 15))
        }
    }

    /**
     * attemptIndex is stored on the presenter so a retried show can be told apart from the first
     * call.
     */
    fun tryShowInterstitial(attemptIndex: Int, activity: Activity, listener: AdContext?) {
        if ((enabledAdTypes and 2) != 2) {
            listener?.onError(c_2.e0(1002))
            return
        }

        val remainingCooldown = FullscreenAdPresenter.remainingCooldownMs()
        // The cooldown is logged in whole seconds, e.g. 4500 ms prints 4, and the listener gets
        // error 2001.
        if (remainingCooldown > 0) {
            if (AdServices.debugLog) {
                Log.d("CAS.AI", "Interstitial ad will be available in ${remainingCooldown / 1000} seconds")
            }
            listener?.onError(c_2.e0(2001))
            return
        }

        val presenter = FullscreenAdPresenter(interstitialLoader, listener)
        presenter.attemptIndex = attemptIndex

        MainThread.post(ManagerActionTask(this, 4, presenter, activity))
    }

    fun applyRemoteConfig(newSession: AdapterSession?, error: String?) {
        // A repeated identical error is ignored entirely, so the same failure does not re-run the
        // whole apply-and-complete sequence.
        if (error != null && error == errorMessage) {
            return
        }
        errorMessage = error
        if (newSession != null) {
            if (AdServices.debugLog) {
                Log.println(Log.DEBUG, "CAS.AI", "Initialization: apply new remote configuration")
            }
            if (AdServices.isTestMode) {
                // In test mode the new session is merged into the existing config instead of
                // replacing it.
                config.mergeFrom(newSession)
            } else {
                config = newSession
            }
        } else if (error == "Connection failed") {
            if (loadQueue.peekFirst() != null) {
                MainThread.postDelayed(0L, ManagerActionTask(this, 15))
            }
            return
        }

        val environment = AdServices.deviceInfo
        val serverConfig = config
        // Only a positive timeout overrides the global value; zero or negative keeps the previous
        // one.
        if (serverConfig.timeoutMs > 0) {
            AdServices.timeoutMs = serverConfig.timeoutMs
        }

        serverConfig.ip?.let { ip ->
            if (ip.contains(':')) {
                environment.ipv6 = ip
            } else {
                environment.ipv4 = ip
            }
        }
        if (serverConfig.countryIso3 != null) {
            environment.countryIso3 = serverConfig.countryIso3
        } else {
            serverConfig.countryIso2?.let { code2 ->
                if (code2.isNotEmpty()) {
                    environment.countryIso3 = try {
                        // Locale converts a two-letter code to three letters, e.g. "DE" gives
                        // "DEU"; an unknown code throws, is logged, and leaves the ISO3 country
                        // null.
                        Locale("en", code2).isO3Country
                    } catch (e: Throwable) {
                        a_2.i0(e, "Convert Country ISO code 2 to 3: ", e)
                        null
                    }
                }
            }
        }

        if (serverConfig.userAgent != null) {
            environment.userAgent = serverConfig.userAgent
        }

        if (serverConfig.advertisingId != null) {
            environment.advertisingId = serverConfig.advertisingId
        }

        // Blocked apps, domains and categories are merged into the existing sets, so entries
        // accumulate across calls and are never removed here.
        if (serverConfig.blockedApps != null) {
            if (environment.blockedApps == null) {
                environment.blockedApps = HashSet()
            }
            environment.blockedApps?.apply { addAll(serverConfig.blockedApps!!) }
        }
        if (serverConfig.blockedDomains != null) {
            if (environment.blockedDomains == null) {
                environment.blockedDomains = HashSet()
            }
            environment.blockedDomains?.apply { addAll(serverConfig.blockedDomains!!) }
        }
        if (serverConfig.blockedCategories != null) {
            if (environment.blockedCategories == null) {
                environment.blockedCategories = HashSet()
            }
            environment.blockedCategories?.apply { addAll(serverConfig.blockedCategories!!) }
        }

        // When the server supplied no IP and none is known, a lookup of the global IP is started
        // off the main thread; a rejected execution is only logged.
        if (environment.ipv4 == null && environment.ipv6 == null) {
            try {
                MainThread.executor.execute { environment.requestGlobalIp() }
            } catch (e: Throwable) {
                a_2.i0(e, "Call public API to find global IP: ", e)
            }
        }

        val updateSettings = SdkState.settings as AdsSettingsImpl

        val app = AdServices.appInfo.context as Application?

        if (app != null) {
            try {
                val prefs = app.getSharedPreferences(
                    "com.cleversolutions.ads.file",
                    Context.MODE_PRIVATE
                )
                val editor = prefs.edit()
                // A value of -1 means the server left the setting unset; each applied value also
                // sets its own changedFlags bit (1, 2 or 4).
                if (serverConfig.bannerRefreshSec > -1) {
                    updateSettings.bannerRefreshInterval = serverConfig.bannerRefreshSec
                    updateSettings.changedFlags =
                        updateSettings.changedFlags or 1
                    if (AdServices.debugLog) {
                        Log.println(
                            Log.DEBUG, "CAS.AI",
                            "AdsSettings [Remote Settings] Banner Ads refresh interval changed to ${serverConfig.bannerRefreshSec} sec"
                        )
                    }
                }
                if (serverConfig.interstitialIntervalSec > -1) {
                    updateSettings.interstitialInterval = serverConfig.interstitialIntervalSec
                    updateSettings.changedFlags =
                        updateSettings.changedFlags or 2
                    if (AdServices.debugLog) {
                        Log.println(
                            Log.DEBUG, "CAS.AI",
                            "AdsSettings [Remote Settings] Interstitial Ads interval changed to ${serverConfig.interstitialIntervalSec} sec"
                        )
                    }
                }
                if (serverConfig.trialAdFreeSec > -1) {
                    updateSettings.trialAdFreeInterval = serverConfig.trialAdFreeSec
                    updateSettings.changedFlags =
                        updateSettings.changedFlags or 4
                    if (AdServices.debugLog) {
                        Log.println(
                            Log.DEBUG, "CAS.AI",
                            "AdsSettings [Remote Settings] Trial Ad Free interval changed to ${serverConfig.trialAdFreeSec} sec"
                        )
                    }
                }
                // A load mode already set is saved to preferences; otherwise the saved one is
                // restored, with -1 when nothing was saved.
                if (updateSettings.loadMode > -1) {
                    editor.putInt("pref_load_mode", updateSettings.loadMode)
                } else {
                    updateSettings.loadMode = prefs.getInt("pref_load_mode", -1)
                }
                // apply commits the edits asynchronously; any failure in this block is logged and
                // skipped.
                editor.apply()
            } catch (e: Throwable) {
                a_2.i0(e, "Edit CAS Prefs failed: ", e)
            }
        }

        val analytics = AdServices.analytics

        // Apply new analytics status
        if (analytics.loadStatus == 4) {
            var value = serverConfig.analyticsStatus
            if (AdServices.isTestMode) {
                value = value or 8
            }
            analytics.loadStatus = value
        }
        // Apply Sample Rate
        val sample = serverConfig.sampleRatePercent
        if (sample in 0..100) {
            // Sampling is stored inverted, e.g. 20 percent gives 0.8; values outside 0 to 100
            // leave it unchanged.
            analytics.sampleRate = 1f - sample / 100f
        }
        // Apply new analytics config
        serverConfig.analyticsId?.let { id ->
            analytics.config?.analyticsID = id
        }
        analytics.refresh()

        val consent = AdServices.consent
        // Apply Privacy Policy from the server
        serverConfig.privacyPolicy?.let {
            if (AdServices.debugLog) {
                Log.d("CAS.AI", "Server apply privacy policy: $it")
            }
            consent.policy = it
        }
        // If no set any state, apply server state flags
        val flags = serverConfig.consentFlags
        // Server consent flags fill only states that are still 0: bit 1 enables the GDPR value,
        // where bit 2 picks 1 and its absence 2; bits 4 and 8 do the same for CCPA.
        if (consent.gdprState == 0 && (flags and 1) == 1) {
            consent.gdprState = if ((flags and 2) == 2) 1 else 2
        }
        if (consent.ccpaState == 0 && (flags and 4) == 4) {
            consent.ccpaState = if ((flags and 8) == 8) 1 else 2
        }

        val consentManager = AdServices.consentManager
        // Load Consent Flow mode and maybe automatically present.
        if (serverConfig.consentMode > -1) {
            consentManager.flowMode = serverConfig.consentMode
        }

        // A pending consent flow is consumed once; with flow mode 0 its status is applied
        // directly, 5 under CCPA and 4 otherwise, instead of showing UI.
        val flow = consentManager.pendingFlow
        if (flow != null) {
            consentManager.pendingFlow = null
            if (consentManager.flowMode == 0) {
                val status = if (consent.usesCcpa()) 5 else 4
                consentManager.status = status
                consentManager.applyStatus(status)
            } else {
                // Apply Consent Flow to UI
                if (AdServices.isTestMode) {
                    flow.hasMessagingError = true
                }
                if (AdServices.debugLog) {
                    Log.println(Log.DEBUG, "CAS.AI", "Consent Flow: Presented automatically")
                }
                consentManager.presentedAutomatically = true
                val action = ActionRunnable(0, consentManager, flow)
                // The flow is shown later through the main handler rather than inline, so the
                // completion step below runs first.
                MainThread.mainHandler.schedule(0, action)
            }
        }

        // Every path that did not return early ends by completing initialization.
        completeInitialization()
    }

}
