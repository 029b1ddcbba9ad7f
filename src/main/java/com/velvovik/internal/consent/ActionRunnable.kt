package com.velvovik.internal.consent

import adcallbacks.BannerCallback
import consentapi.UserConsentFlow
import android.app.Activity
import android.app.Application
import android.app.ApplicationExitInfo
import android.content.Context
import android.util.Log
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.RelativeLayout
import com.velvovik.internal.integration.IntegrationResult
import com.velvovik.internal.integration.IntegrationStatus
import com.velvovik.internal.services.AdServices
import com.kl.bestklguessing.R
import com.google.android.material.datepicker.E_2
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiBanner
import com.inmobi.media.A4_2
import com.inmobi.media.B6
import com.inmobi.media.G0
import com.inmobi.media.Gb
import com.inmobi.media.H1_2
import com.inmobi.media.Kb
import com.inmobi.media.N0_2
import com.inmobi.media.N1_2
import com.inmobi.media.S9_2
import com.inmobi.media.V6_2
import com.inmobi.media.X0_2
import com.inmobi.media.X5
import com.inmobi.media.Y1
import com.inmobi.media.b2_2
import com.inmobi.media.h1_2
import com.inmobi.media.i1_2
import com.inmobi.media.i5_2
import com.inmobi.media.j7
import com.inmobi.media.ja_2
import com.inmobi.media.k0_2
import com.inmobi.media.k3_2
import com.inmobi.media.k7_2
import com.inmobi.media.kc
import com.inmobi.media.ma_2
import com.inmobi.media.o0_2
import com.inmobi.media.qb
import com.inmobi.media.w0_2
import com.velvovik.internal.content.BannerContentController
import com.velvovik.mediation.AdapterRunnable
import com.velvovik.mediation.NetworkAdapter
import com.velvovik.mediation.MediationAgent
import com.velvovik.sdk.base.MainThread
import java.util.Date

/**
 * Runnable that dispatches on opcode, casting target and argument to the types that opcode
 * expects; a wrong pairing fails with ClassCastException at run time.
 */
class ActionRunnable(
    @JvmField val opcode: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : Runnable {

    override fun run() {
        val d = argument
        val c = target
        when (opcode) {
            0 -> {
                c as ConsentManager; d as UserConsentFlow
                c.pendingFlow = null
                // A flow is already running, so this request is reported with step 13 instead of
                // starting a second one.
                if (c.currentFlow != null) {
                    c.reportStep(13)
                    return
                }
                val mode = c.mode
                // Mode 0 shows no dialog; the reported status only depends on whether consent is
                // required.
                if (mode == 0) {
                    c.setStep(5)
                    val status = if (AdServices.privacy.isConsentRequired()) 5 else 4
                    c.pendingMode = status
                    c.reportStep(status)
                    return
                }
                val app = AdServices.contextService.application as Application?
                if (app == null) {
                    c.setStep(12)
                    c.reportStep(12)
                    return
                }
                var consentFlow: ConsentFlow? = null
                if (mode == 2) {
                    // The Google platform is used only when its class is present, and a failure
                    // creating it falls back to the simple dialog below.
                    if (com.google.android.play.core.appupdate.c_2.n0("com.google.android.ump.UserMessagingPlatform") != null) {
                        if (AdServices.debugLog)
                            Log.println(Log.DEBUG, "CAS.AI", "Consent Flow: Create Google User Messaging platform")
                        try {
                            consentFlow = ConsentDialogFactory.createConsentPlatform(app)
                        } catch (e: Exception) {
                            val s = "Failed: " + e
                            Log.println(Log.ERROR, "CAS.AI", "Consent Flow: $s")
                        }
                    }
                    if (consentFlow == null && AdServices.debugLog)
                        Log.println(Log.DEBUG, "CAS.AI", "Consent Flow: Google User Messaging platform not included in build")
                }
                if (consentFlow == null) {
                    if (AdServices.debugLog)
                        Log.println(Log.DEBUG, "CAS.AI", "Consent Flow: Create Simple GDPR platform")
                    consentFlow = GdprConsentDialog()
                }
                // The activity is resolved later, when the flow runs, and the flow gets up to
                // three retries.
                consentFlow.activity = null
                consentFlow.canSkip = d.canSkip
                consentFlow.retryCount = 3
                c.currentFlow = consentFlow
                c.isRunning = true
                MainThread.handler.post(0, consentFlow)
                return
            }
            1 -> {
                c as BannerContentController; d as Throwable
                c.controller.onAgentException(c.agent, d)
                c.onAgentFailed(c.agent, d)
                return
            }
            2 -> {
                c as MediationAgent; d as Activity
                try {
                    c.showAd(d)
                } catch (agentException: Throwable) {
                    c.onAdFailedToShow(agentException)
                }
                return
            }
            3 -> {
                c as IntegrationStatus
                c.onResult(d as IntegrationResult)
                return
            }
            4 -> {
                c as NetworkAdapter; d as String?
                val label = c.networkName
                // A null argument means the adapter initialized without error, so earlier error
                // state is cleared.
                if (d == null) {
                    if (AdServices.debugLog)
                        Log.println(Log.DEBUG, "CAS.AI", "Initialization [$label] Successes")
                    // Сброс кода ошибки инициализации
                    c.initErrorCode = 0
                    c.initErrorMessage = null
                }
                // An adapter that is still not initialized is marked with error 52 and retried
                // after 30 seconds, even when no error message was given.
                if (!c.isInitialized()) {
                    val error = d ?: "Adapter logic error. Override isInitialized is wrong!"
                    Log.println(Log.ERROR, "CAS.AI", "Initialization [$label] $error")

                    c.initErrorCode = 52
                    c.initErrorMessage = error
                    MainThread.postDelayed(30000, AdapterRunnable(2, c))
                }

                c.dispatchInitResult()
                // The init context is dropped only after success, so a retry can still use it.
                if (d == null) {
                    c.initContext = null
                }
                return
            }
            5 -> {
                c as com.google.android.material.datepicker.g; d as String
                val textInputLayout = c.b
                val context = textInputLayout.context
                val errorTitle = context.getString(R.string.error_invalid_date_title)
                val detail = String.format(
                    context.getString(R.string.error_invalid_date_detail),
                    d.replace(' ', '\u00A0')
                )
                val note = context.getString(R.string.error_invalid_date_note)
                val date = Date(E_2.f().timeInMillis)
                textInputLayout.error = "$errorTitle\n$detail\n" + String.format(
                    note,
                    c.d.format(date).replace(' ', '\u00A0')
                )
                c.a()
                return
            }
            6 -> InMobiBanner.a(c as InMobiBanner, d as BannerCallback)
            7 -> B6.a(c as H1_2, d as B6)
            8 -> G0.a(c as G0, d as ApplicationExitInfo)
            9 -> Gb.a(c as Gb, d)
            10 -> Kb.a(c as Kb, d as h1_2)
            11 -> Kb.a(c as Kb, d as qb)
            12 -> Kb.a(c as Kb, d as ByteArray)
            13 -> Kb.a(c as Kb, d as AdMetaInfo)
            14 -> Kb.a(c as Kb, d as String)
            15 -> N0_2.a(c as Context, d as N0_2)
            16 -> S9_2.a(c as S9_2, d as String)
            17 -> V6_2.a(c as V6_2, d as kc)
            18 -> X0_2.b(c as com.inmobi.media.k_2, d as String)
            19 -> X5.a(c as X5, d as Context)
            20 -> Y1.a(c as N1_2, d as A4_2)
            21 -> b2_2.a(c as b2_2, d as ViewGroup)
            22 -> i1_2.a(c as i1_2, d as RelativeLayout)
            23 -> i5_2.a(c as i5_2, d as k0_2)
            24 -> ja_2.a(c as ja_2, d as ma_2)
            25 -> k3_2.b(c as WindowInsets, d as Context)
            26 -> k3_2.a(c as Map<*, *>, d as Context)
            27 -> k3_2.a(c as Int?, d as Context)
            28 -> k7_2.a(c, d as k7_2)
            else -> o0_2.a(c as j7, d as w0_2)
        }
    }
}
