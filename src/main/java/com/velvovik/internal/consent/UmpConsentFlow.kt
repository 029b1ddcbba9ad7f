/*
 * Runs the consent step with the Google User Messaging Platform. onStep requests a consent-info
 * update, and the success callback hands over to onFinished. onFinished either ends the step from
 * the reported status or loads and shows the consent form. Every failure from the update, the form
 * load or the form dismissal goes through handleFormError, which maps UMP error codes to step
 * result codes or switches to the simple flow. The requestInProgress flag and the cached
 * consentForm are the state these callbacks share.
 */
package com.velvovik.internal.consent

import android.content.Context
import android.util.Log
import state.SdkState
import com.velvovik.internal.services.AdServices
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import logging.AdLog

internal class UmpConsentFlow(context: Context) : ConsentFlow(),
    UserMessagingPlatform.OnConsentFormLoadSuccessListener,
    UserMessagingPlatform.OnConsentFormLoadFailureListener,
    ConsentInformation.OnConsentInfoUpdateFailureListener,
    ConsentInformation.OnConsentInfoUpdateSuccessListener,
    ConsentForm.OnConsentFormDismissedListener {

    private val consentInformation = UserMessagingPlatform.getConsentInformation(context)
    private var consentForm: ConsentForm? = null
    /**
     * Set just before the update request and cleared by both update callbacks, so onStep ignores
     * calls while a request is pending.
     */
    private var requestInProgress = false

    override fun onStep() {
        if (requestInProgress) return
        val activity = ensureActivity() ?: return

        val paramsBuilder = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(AdServices.privacy.taggedAudience == 1)

        // Debug settings, with the EEA geography, are added when skipping is allowed or test
        // device IDs exist; forced testing follows canSkip alone, so test IDs by themselves do not
        // force it.
        if (canSkip || SdkState.testDeviceIds.isNotEmpty()) {
            val debugSettingBuilder = ConsentDebugSettings.Builder(activity)
                .setDebugGeography(1) // DEBUG_GEOGRAPHY_EEA
                .setForceTesting(canSkip)
            for (id in SdkState.testDeviceIds) {
                debugSettingBuilder.addTestDeviceHashedId(id)
            }
            paramsBuilder.setConsentDebugSettings(debugSettingBuilder.build())
        }

        requestInProgress = true
        consentInformation.requestConsentInfoUpdate(
            activity,
            paramsBuilder.build(),
            this,
            this
        )
    }

    override fun onFinished() {
        val consentStatus = consentInformation.consentStatus
        when {
            // Checks run in order: status 1 ends with 4 even if a form is available, and a missing
            // form ends with 5 before status 3 is considered.
            consentStatus == 1 -> finishStep(4)
            !consentInformation.isConsentFormAvailable -> finishStep(5)
            consentStatus == 3 -> finishStep(3)
            else -> {
                val consentForm = this.consentForm
                // A form loaded earlier while no activity was present is reused here; the field is
                // cleared before show, so the same instance is not shown twice.
                if (consentForm != null) {
                    val activity = ensureActivity()
                    if (activity !== null) {
                        this.consentForm = null
                        if (AdServices.debugMode) {
                            Log.println(Log.DEBUG, "Kestrel", "Consent Flow: Show Google UMP form")
                        }
                        consentForm.show(activity, this)
                    }
                } else {
                    // Loading uses the application context; the result comes back through
                    // onConsentFormLoadSuccess or onConsentFormLoadFailure.
                    UserMessagingPlatform.loadConsentForm(AdServices.contextService.getContext(), this, this)
                }
            }
        }
    }

    private fun handleFormError(error: FormError) {
        AdLog.write(Log.ERROR, "Consent Flow", error.message)
        // The return statements inside this when leave handleFormError before finishStep runs, so
        // a fallback never also ends the step. Example: code 3 with "Activity is destroyed." gives
        // 12, code 3 with any other message that is not a misconfiguration gives 10, and codes 2
        // and 4 give 11.
        finishStep(
            when (error.errorCode) {
                1 -> if (error.message.startsWith("Invalid response from server")) {
                    fallbackToSimple()
                    return
                } else 10

                2 -> 11
                3 -> if (error.message == "Activity is destroyed.") {
                    12
                } else if (error.message.startsWith("Publisher misconfiguration: ")) {
                    fallbackToSimple()
                    return
                } else 10

                4 -> 11
                else -> 10
            }
        )
    }

    override fun onConsentFormLoadSuccess(consentForm: ConsentForm) {
        // Stored before the activity check, so that when no activity exists yet a later onFinished
        // can show this form instead of loading another.
        this.consentForm = consentForm
        val activity = ensureActivity() ?: return
        this.consentForm = null
        if (AdServices.debugMode) {
            Log.println(Log.DEBUG, "Kestrel", "Consent Flow: Show Google UMP form")
        }
        consentForm.show(activity, this)
    }

    override fun onConsentFormLoadFailure(error: FormError) {
        handleFormError(error)
    }

    override fun onConsentInfoUpdateSuccess() {
        requestInProgress = false
        // hasResult is set only on this success path; a failed update goes to handleFormError
        // instead.
        hasResult = true
        onFinished()
    }

    override fun onConsentInfoUpdateFailure(error: FormError) {
        requestInProgress = false
        handleFormError(error)
    }

    override fun onConsentFormDismissed(error: FormError?) {
        when {
            // Status 3 wins over an error: the error is only logged and the step still ends with
            // 3. Without status 3, a dismissal with no error gives 4.
            consentInformation.consentStatus == 3 -> {
                if (error != null) AdLog.write(Log.ERROR, "Consent Flow", "Dismissed with error: ${error.message}")
                finishStep(3)
            }

            error == null -> finishStep(4)
            else -> handleFormError(error)
        }
    }
}
