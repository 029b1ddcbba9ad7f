// Stand-in for Google UMP's ConsentInformation: status is stored locally; geography comes from the debug settings.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public final class ConsentInformation {
    public interface OnConsentInfoUpdateSuccessListener { void onConsentInfoUpdateSuccess(); }
    public interface OnConsentInfoUpdateFailureListener { void onConsentInfoUpdateFailure(FormError error); }

    private static ConsentInformation instance;
    final SharedPreferences prefs;
    private boolean formAvailable;

    private ConsentInformation(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("ump_consent", Context.MODE_PRIVATE);
    }

    static synchronized ConsentInformation get(Context context) {
        if (instance == null) instance = new ConsentInformation(context);
        return instance;
    }

    public int getConsentStatus() { return prefs.getInt("status", 0); }

    public boolean isConsentFormAvailable() { return formAvailable; }

    void setStatus(int status) { prefs.edit().putInt("status", status).apply(); }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener ok, OnConsentInfoUpdateFailureListener fail) {
        if (activity == null || activity.isDestroyed()) {
            fail.onConsentInfoUpdateFailure(new FormError(3, "Activity is destroyed."));
            return;
        }
        ConsentDebugSettings debug = params.getConsentDebugSettings();
        boolean eea = debug != null && debug.getDebugGeography() == 1;
        if (debug != null && debug.isForceTesting()) setStatus(0);
        int status = getConsentStatus();
        if (status != 3) setStatus(eea ? 2 : 1);
        formAvailable = eea && !params.isUnderAge();
        // The success callback runs synchronously inside this call, whereas the UMP SDK calls it
        // later, after its network request completes.
        ok.onConsentInfoUpdateSuccess();
    }
}
