/*
 * Base for the consent flows that ConsentManager runs. run dispatches to onStep, or to onFinished
 * once hasResult is set, and does nothing if this flow is no longer the manager's currentFlow.
 * ensureActivity checks that an activity usable for a dialog exists. finishStep turns a result
 * code into a retry, a silent stop, or a step recorded on the manager. fallbackToSimple replaces
 * the flow with a GdprConsentDialog that copies its activity, cancel, skip and retry settings.
 */
package com.velvovik.internal.consent

import android.app.Activity
import android.util.Log
import com.velvovik.internal.content.FullscreenAdPresenter
import com.velvovik.internal.services.AdServices
import com.velvovik.sdk.base.MainThread

internal abstract class ConsentFlow : Runnable {

    @JvmField
    var hasResult = false

    @JvmField
    var canSkip = false

    @JvmField
    var retryCount = 0

    @JvmField
    var activity: Activity? = null

    @JvmField
    var isCancelable = true

    fun ensureActivity(): Activity? {
        // The stored activity is preferred, and one is obtained from the context service only when
        // none is set. It is stored only if it passes every check.
        val activity = activity ?: AdServices.contextService.obtainActivity()
        if (activity == null) {
            Log.println(Log.ERROR, "CAS.AI", "Consent Flow: Activity is null")
            finishStep(12)
        } else if (activity.window == null) {
            Log.println(Log.ERROR, "CAS.AI", "Consent Flow: Activity with null windows is passed in.")
            finishStep(12)
        } else if (activity.isDestroyed) {
            Log.println(Log.ERROR, "CAS.AI", "Consent Flow: Activity is destroyed")
            finishStep(12)
        } else if (FullscreenAdPresenter.activePresenter != null
            || activity.javaClass.name == "com.google.android.gms.ads.AdActivity"
        ) {
            // A visible fullscreen ad, either through the presenter or a Google ads AdActivity,
            // blocks the dialog with code 12.
            Log.println(Log.WARN, "CAS.AI", "Consent Flow: Fullscreen Ad is visible")
            finishStep(12)
        } else {
            this.activity = activity
            return activity
        }
        return null
    }

    open fun finishStep(resultCode: Int) {
        val consentManager: ConsentManager = AdServices.consentManager
        // Results from a flow that has been replaced are dropped.
        if (consentManager.currentFlow != this) return
        when (resultCode) {
            11 -> {
                // Code 11 reposts this flow after 1000 ms while retries remain. With retryCount 3,
                // it reposts three times before 11 is recorded.
                if (retryCount > 0) {
                    retryCount--
                    MainThread.handler.post(1000, this)
                    return
                }
            }
            12 -> {
                // Code 12 on a cancelable flow only forgets the activity and leaves the manager's
                // step untouched.
                if (isCancelable) {
                    activity = null
                    return
                }
            }
        }
        consentManager.setStep(resultCode)
        activity = null
    }

    fun fallbackToSimple() {
        val manager = AdServices.consentManager
        if (manager.currentFlow != this) {
            return
        }
        // A GDPR dialog that needs a fallback has nothing simpler to switch to, so step 10 is set
        // instead.
        if (this is GdprConsentDialog) {
            manager.setStep(10)
            return
        }
        manager.mode = 1
        if (AdServices.debugLog)
            Log.println(Log.DEBUG, "CAS.AI", "Consent Flow: Create Simple GDPR platform")
        val dialog = GdprConsentDialog()
        dialog.activity = activity
        dialog.isCancelable = isCancelable
        dialog.canSkip = canSkip
        dialog.retryCount = retryCount

        // The new dialog becomes currentFlow before it runs, otherwise its run would return at
        // once.
        manager.currentFlow = dialog
        dialog.run()
    }

    final override fun run() {
        if (AdServices.consentManager.currentFlow != this) return
        if (hasResult) onFinished() else onStep()
    }

    abstract fun onStep()

    abstract fun onFinished()
}
