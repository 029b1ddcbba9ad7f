// Stand-in for the exchange rendering SDK's consent manager: reads the IAB TCF values from the default preferences.
package com.velvovik.adapters.exchange.rendering.sdk.deviceData.managers;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class UserConsentManager {
    public final Integer subjectToGdpr;
    public final String purposeConsents;

    public UserConsentManager(Context context) {
        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(context);
        subjectToGdpr = p.contains("IABTCF_gdprApplies") ? p.getInt("IABTCF_gdprApplies", -1) : null;
        purposeConsents = p.getString("IABTCF_PurposeConsents", null);
    }
}
