/*
 * Packs a deferred action into a Runnable: an integer opcode chooses the branch, and target and
 * argument are cast to that branch's types when run executes. Opcode 0 starts a consent flow on a
 * ConsentManager. Opcodes 1 to 4 handle banner agent exceptions, ad showing, integration results
 * and adapter initialization results. Opcode 5 writes an invalid-date error onto a text input
 * layout, and the remaining opcodes pass their pair to static methods of other classes. If the
 * opcode does not match the target or argument types, the cast throws ClassCastException at run
 * time.
 */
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

class ActionRunnable(
    @JvmField val opcode: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : Runnable {

    override fun run() {
        val argument = argument
        val target = target
        when (opcode) {
            0 -> {
                target as ConsentManager; argument as UserConsentFlow
                // Clearing the pending flow first means this request is consumed even when it is
                // turned away below.
                target.pendingFlow = null
                // A flow already in progress takes precedence: the request is answered with step
                // 13 and no new flow starts.
                if (target.currentFlow != null) {
                    target.reportStep(13)
                    return
                }
                val mode = target.mode
                // Mode 0 shows no dialog. It records step 5, then reports 5 when privacy says
                // consent is required and 4 otherwise, keeping that value as pendingMode.
                if (mode == 0) {
                    target.setStep(5)
                    val status = if (AdServices.privacy.isConsentRequired()) 5 else 4
                    target.pendingMode = status
                    target.reportStep(status)
                    return
                }
                val app = AdServices.contextService.application as Application?
                if (app == null) {
                    target.setStep(12)
                    target.reportStep(12)
                    return
                }
                var consentFlow: ConsentFlow? = null
                if (mode == 2) {
                    // Mode 2 tries the Google User Messaging Platform only when c_2.n0 returns
                    // non-null for its class name. A creation exception is logged and leaves
                    // consentFlow null.
                    if (com.google.android.play.core.appupdate.c_2.n0("com.google.android.ump.UserMessagingPlatform") != null) {
                        if (AdServices.debugLog)
                            Log.println(Log.DEBUG, "CAS.AI", "Consent Flow: Create Google User Messaging platform")
                        try {
                            consentFlow = ConsentDialogFactory.createConsentPlatform(app)
                        } catch (e: Exception) {
                            Log.println(Log.ERROR, "CAS.AI", "Consent Flow: Failed: $e")
                        }
                    }
                    if (consentFlow == null && AdServices.debugLog)
                        Log.println(Log.DEBUG, "CAS.AI", "Consent Flow: Google User Messaging platform not included in build")
                }
                // Any mode other than 2, and a mode 2 that produced no flow, ends up with a
                // GdprConsentDialog.
                if (consentFlow == null) {
                    if (AdServices.debugLog)
                        Log.println(Log.DEBUG, "CAS.AI", "Consent Flow: Create Simple GDPR platform")
                    consentFlow = GdprConsentDialog()
                }
                // The flow starts without an activity, so ensureActivity resolves one when it
                // runs. It gets three retries for result code 11.
                consentFlow.activity = null
                consentFlow.canSkip = argument.canSkip
                consentFlow.retryCount = 3
                // currentFlow must be set before posting, because ConsentFlow.run ignores any flow
                // that is not the manager's current one.
                target.currentFlow = consentFlow
                target.isRunning = true
                MainThread.handler.post(0, consentFlow)
                return
            }
            1 -> {
                target as BannerContentController; argument as Throwable
                // The exception is reported to the controller before the content controller is
                // told the agent failed.
                target.controller.onAgentException(target.agent, argument)
                target.onAgentFailed(target.agent, argument)
                return
            }
            2 -> {
                target as MediationAgent; argument as Activity
                try {
                    // Any throwable from showAd is turned into the agent's own show-failure
                    // callback instead of escaping the runnable.
                    target.showAd(argument)
                } catch (agentException: Throwable) {
                    target.onAdFailedToShow(agentException)
                }
                return
            }
            3 -> {
                target as IntegrationStatus
                target.onResult(argument as IntegrationResult)
                return
            }
            4 -> {
                target as NetworkAdapter; argument as String?
                val label = target.networkName
                // A null argument means success: the stored init error is cleared here, and
                // initContext is dropped at the end.
                if (argument == null) {
                    if (AdServices.debugLog)
                        Log.println(Log.DEBUG, "CAS.AI", "Initialization [$label] Successes")
                    // Сброс кода ошибки инициализации
                    target.initErrorCode = 0
                    target.initErrorMessage = null
                }
                // isInitialized is checked even after a success. If it returns false, the argument
                // becomes error 52, or a fixed message when the argument is null, and an
                // AdapterRunnable with code 2 is posted to run after 30000 ms.
                if (!target.isInitialized()) {
                    val error = argument ?: "Adapter logic error. Override isInitialized is wrong!"
                    Log.println(Log.ERROR, "CAS.AI", "Initialization [$label] $error")

                    target.initErrorCode = 52
                    target.initErrorMessage = error
                    MainThread.postDelayed(30000, AdapterRunnable(2, target))
                }

                // Init listeners are notified in every case, after the error fields have their
                // final values.
                target.dispatchInitResult()
                if (argument == null) {
                    target.initContext = null
                }
                return
            }
            5 -> {
                target as com.google.android.material.datepicker.g; argument as String
                // target.b is the text input layout that receives the error, and its context
                // supplies the strings.
                val textInputLayout = target.b
                val context = textInputLayout.context
                val errorTitle = context.getString(R.string.error_invalid_date_title)
                // Spaces become non-breaking spaces, so the invalid text and the example date are
                // not split across lines.
                val detail = String.format(
                    context.getString(R.string.error_invalid_date_detail),
                    argument.replace(' ', '\u00A0')
                )
                val note = context.getString(R.string.error_invalid_date_note)
                val date = Date(E_2.f().timeInMillis)
                // The error has three lines: the title, the detail naming the invalid input, and a
                // note formatted with the date from E_2.f() through target.d.
                textInputLayout.error = "$errorTitle\n$detail\n" + String.format(
                    note,
                    target.d.format(date).replace(' ', '\u00A0')
                )
                target.a()
                return
            }
            // Opcodes 6 to 28 only cast and forward, and every other opcode, including negative
            // ones, goes to the final branch. Each ActionRunnable must be built with the target
            // and argument types its branch casts to.
            6 -> InMobiBanner.a(target as InMobiBanner, argument as BannerCallback)
            7 -> B6.a(target as H1_2, argument as B6)
            8 -> G0.a(target as G0, argument as ApplicationExitInfo)
            9 -> Gb.a(target as Gb, argument)
            10 -> Kb.a(target as Kb, argument as h1_2)
            11 -> Kb.a(target as Kb, argument as qb)
            12 -> Kb.a(target as Kb, argument as ByteArray)
            13 -> Kb.a(target as Kb, argument as AdMetaInfo)
            14 -> Kb.a(target as Kb, argument as String)
            15 -> N0_2.a(target as Context, argument as N0_2)
            16 -> S9_2.a(target as S9_2, argument as String)
            17 -> V6_2.a(target as V6_2, argument as kc)
            18 -> X0_2.b(target as com.inmobi.media.k_2, argument as String)
            19 -> X5.a(target as X5, argument as Context)
            20 -> Y1.a(target as N1_2, argument as A4_2)
            21 -> b2_2.a(target as b2_2, argument as ViewGroup)
            22 -> i1_2.a(target as i1_2, argument as RelativeLayout)
            23 -> i5_2.a(target as i5_2, argument as k0_2)
            24 -> ja_2.a(target as ja_2, argument as ma_2)
            25 -> k3_2.b(target as WindowInsets, argument as Context)
            26 -> k3_2.a(target as Map<*, *>, argument as Context)
            27 -> k3_2.a(target as Int?, argument as Context)
            28 -> k7_2.a(target, argument as k7_2)
            else -> o0_2.a(target as j7, argument as w0_2)
        }
    }
}
