/*
 * Shows a bottom-sheet consent dialog only when the stored privacy settings do not already decide
 * the step, and reports the outcome through the inherited finishStep. onStep marks that a result
 * exists and runs onFinished. onFinished derives a code first: any nonzero code ends the step at
 * once, and only 0 leads to building, filling and showing the sheet. The shown dialog is kept in
 * one field, so every exit path (button tap, failure, outside finish) can close it through
 * dismissDialog before passing a code on. The class registers itself as click listener, so button
 * taps come back through onClick.
 */
package com.velvovik.internal.consent

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.preference.PreferenceManager
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.velvovik.internal.services.AdServices
import com.kl.bestklguessing.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import logging.AdLog
import storage.ConsentPrefs
import java.lang.ref.WeakReference

internal class GdprConsentDialog : ConsentFlow(), View.OnClickListener {

    /**
     * Holds the sheet only while it is on screen; dismissDialog always resets it to null, so later
     * dismiss calls do nothing.
     */
    private var dialog: Dialog? = null

    override fun finishStep(resultCode: Int) {
        dismissDialog()
        super.finishStep(12)
    }

    override fun onStep() {
        hasResult = true
        onFinished()
    }

    override fun onFinished() {
        dismissDialog()

        val privacy = AdServices.privacy
        // Branches are tried in order and the first match wins. Example: with taggedAudience 1 the
        // code is 5 even if consent strings are stored; otherwise a stored IAB TCF purpose-consent
        // key gives 3 without asking again. The preferences come from the cached weak reference,
        // and are fetched again and recached once that reference has been cleared.
        val resultCode = when {
            privacy.taggedAudience == 1 -> 5
            (ConsentPrefs.preferencesRef?.get() ?: PreferenceManager.getDefaultSharedPreferences(
                AdServices.contextService.getContext().applicationContext
            ).also { ConsentPrefs.preferencesRef = WeakReference(it) })
                .contains("IABTCF_PurposeConsents") -> 3

            // Applies only when skipping is not allowed and a regulation is known: a regulation
            // other than ccpa for which appliesGdpr() is false gives 4, while GDPR or ccpa yields
            // the stored consentStatus, which may itself be 0 and so still opens the dialog.
            !canSkip && privacy.regulation != null ->
                if (!privacy.appliesGdpr() && privacy.regulation != "ccpa") 4 else privacy.consentStatus

            else -> {
                Log.println(Log.WARN, "Kestrel", "Consent Flow: Debugging geography 1")
                privacy.consentStatus
            }
        }

        // 0 is the only code that shows the dialog; every other value, including a consentStatus
        // taken from the branches above, ends the step here.
        if (resultCode != 0) {
            dismissDialog()
            super.finishStep(resultCode)
        } else try {
            // Without an activity the method returns without calling finishStep, so the step stays
            // open and no dialog is stored.
            val activity = ensureActivity() ?: return
            val consentDialog = try {
                // If the factory throws, a sheet is built by hand instead: not cancelable, not
                // draggable, and opened expanded.
                ConsentDialogFactory.createBottomSheet(activity)
            } catch (e: Throwable) {
                ConsentSheetDialog(activity).apply {
                    setCancelable(false)
                    animateDismiss = true
                    setContentView(R.layout.cas_gdpr_dialog)
                    if (behavior == null) ensureBehavior()
                    behavior.isDraggable = false
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            }
            // Views are bound before show(); an exception from binding or showing falls to the
            // outer catch, which closes whatever exists and ends the step with 10.
            bindDialogViews(consentDialog, activity)
            consentDialog.show()
            // Assigned only after show() returns, so a failed show leaves the field null.
            dialog = consentDialog
        } catch (e: Throwable) {
            Log.e("Kestrel", "Create GDPR dialog failed: ${e.javaClass.name}", e)
            dismissDialog()
            super.finishStep(10)
        }
    }

    private fun bindDialogViews(consentDialog: Dialog, activity: Activity) {
        val subTitle = consentDialog.findViewById<TextView>(R.id.cas_gdpr_dialog_title)
        if (subTitle != null) {
            subTitle.text = Html.fromHtml(
                "${activity.packageManager.getApplicationLabel(activity.applicationInfo)} " +
                        "personalizes your advertising experience by showing you ads " +
                        "that our partners believe are more relevant and useful to you. " +
                        "Refer to our <a href=\"https://kestrel.example/privacy-policy/\">Privacy Policy</a> for details.",
                Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE
            )
            // Without LinkMovementMethod the anchor in the HTML text would be drawn but would not
            // respond to taps.
            subTitle.movementMethod = LinkMovementMethod.getInstance()
        }

        val acceptButton = consentDialog.findViewById<Button>(R.id.cas_gdpr_dialog_btn_positive)
        // Unlike the other views this one is not null-checked, so a layout without it throws and
        // onFinished ends the step with 10.
        acceptButton.setOnClickListener(this)
        // Clearing the tint lets the button's own background from the layout show instead of a
        // theme tint.
        acceptButton.backgroundTintList = null

        val declineTextView = consentDialog.findViewById<TextView>(R.id.cas_gdpr_dialog_btn_negative)
        if (declineTextView != null) {
            declineTextView.setOnClickListener(this)
            // Under ccpa the decline label becomes the opt-out-of-sale string; other regulations
            // keep the layout's text.
            if (AdServices.privacy.regulation == "ccpa") {
                declineTextView.text = declineTextView.resources.getText(R.string.cas_opt_out_of_sale)
            }
        }

        // Rows are appended after any children the layout already has; the wording of the third
        // row depends on whether the regulation is ccpa.
        consentDialog.findViewById<LinearLayout>(R.id.cas_gdpr_dialog_content)?.apply {
            addView(
                createMessageView(activity, "You would like a personalized ad experience", R.drawable.cas_gdpr_like)
            )
            addView(
                createMessageView(activity, "You help to keep our content free for everyone", R.drawable.cas_gdpr_consent)
            )
            addView(
                if (AdServices.privacy.regulation == "ccpa") createMessageView(
                    activity, "You authorize the sale or sharing of device information", R.drawable.cas_gdpr_device
                )
                else createMessageView(
                    activity, "You authorize the store or access to device information", R.drawable.cas_gdpr_device
                )
            )
        }
    }

    private fun dismissDialog() {
        try {
            // Dialog.dismiss can throw IllegalArgumentException once its window is no longer
            // attached; that case is ignored silently, while any other failure is logged as a
            // warning.
            dialog?.dismiss()
        } catch (e: IllegalArgumentException) {
        } catch (e: Throwable) {
            AdLog.write(Log.WARN, "Consent Flow", "Dismiss dialog failed: $e")
        }
        // Reset even when dismiss failed, so the same dialog is not dismissed again.
        dialog = null
    }

    override fun onClick(view: View?) {
        val resultCode = when (view?.id) {
            R.id.cas_gdpr_dialog_btn_positive -> 1
            R.id.cas_gdpr_dialog_btn_negative -> 2
            else -> return
        }
        // Disabling the tapped view stops a second tap from sending another result.
        view?.isEnabled = false
        dismissDialog()
        super.finishStep(resultCode)
    }

    companion object {
        private fun createMessageView(activity: Activity, text: String, drawableId: Int): TextView {
            return TextView(activity).apply {
                setText(text)
                setTextColor(Color.BLACK)
                // Converts 5 dp to pixels with rounding for the icon-to-text gap: density 2.0
                // gives 10.5, truncated to 10; density 1.5 gives 8.
                val margin = (5 * activity.resources.displayMetrics.density + 0.5f).toInt()
                compoundDrawablePadding = margin
                // The icon goes on the start side, so it appears on the right in right-to-left
                // layouts.
                setCompoundDrawablesRelativeWithIntrinsicBounds(drawableId, 0, 0, 0)
            }
        }
    }
}
