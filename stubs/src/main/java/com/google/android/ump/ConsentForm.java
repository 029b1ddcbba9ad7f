// Stand-in for Google UMP's ConsentForm: a plain local dialog whose answer is stored as obtained consent.
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Records the answer in this stub's own preferences, whereas the UMP SDK shows a server-configured
 * form and writes IAB TCF values instead.
 */
public final class ConsentForm {
    public interface OnConsentFormDismissedListener { void onConsentFormDismissed(FormError error); }

    private final ConsentInformation info;

    ConsentForm(ConsentInformation info) { this.info = info; }

    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        if (activity == null || activity.isDestroyed()) {
            listener.onConsentFormDismissed(new FormError(3, "Activity is destroyed."));
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage("Allow personalized ads?")
                .setCancelable(false)
                .setPositiveButton("Consent", (d, w) -> answer(true, listener))
                .setNegativeButton("Do not consent", (d, w) -> answer(false, listener))
                .show();
    }

    private void answer(boolean consent, OnConsentFormDismissedListener listener) {
        info.prefs.edit().putBoolean("personalized", consent).apply();
        info.setStatus(3);
        listener.onConsentFormDismissed(null);
    }
}
