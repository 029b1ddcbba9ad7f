/*
 * Builds the notification settings screen from an XML preference resource and ties each switch to
 * a Firebase Cloud Messaging topic, so turning a switch on or off subscribes or unsubscribes this
 * device from that topic. onCreatePreferences inflates the preferences, looks up each switch by
 * key, and passes it with its topic name to bindPreference, which installs the listener.
 */
package com.kl.bestklguessing.fragment;

import android.os.Bundle;
import android.util.Log;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;

import com.google.firebase.messaging.FirebaseMessaging;
import com.kl.bestklguessing.R;

public class NotificationSettingsFragment extends PreferenceFragmentCompat {

    @Override
    public final void onCreatePreferences(Bundle bundle, String rootKey) {
        // This must run before the findPreference calls below, because they search the hierarchy
        // inflated here and return null for any key not found.
        setPreferencesFromResource(R.xml.notification_preferences, rootKey);

        // Find preferences
        SwitchPreferenceCompat kerala = findPreference("kerala");
        SwitchPreferenceCompat nagaland = findPreference("nagaland");
        SwitchPreferenceCompat bhutan = findPreference("bhutan");
        SwitchPreferenceCompat manipur = findPreference("manipur");
        SwitchPreferenceCompat sikkim = findPreference("sikkim");
        SwitchPreferenceCompat arunachal = findPreference("arunachal");
        SwitchPreferenceCompat bodoland = findPreference("bodoland");
        SwitchPreferenceCompat rajshree = findPreference("rajshree");
        SwitchPreferenceCompat mizoram = findPreference("mizoram");
        SwitchPreferenceCompat punjab = findPreference("punjap");

        // Attach a change listener to each preference
        bindPreference(kerala, "kerala");
        bindPreference(nagaland, "nagaland");
        bindPreference(bhutan, "bhutan");
        bindPreference(manipur, "manipur");
        bindPreference(sikkim, "sikkim");
        bindPreference(arunachal, "arunachal");
        bindPreference(bodoland, "bodoland");
        bindPreference(rajshree, "rajshree");
        bindPreference(mizoram, "mizoram");
        bindPreference(punjab, "punjab");
    }

    /**
     * A null preference, meaning its key is not in the inflated XML, is only logged. The subscribe
     * and unsubscribe calls are not awaited, so the switch changes even if the topic request later
     * fails.
     */
    public final void bindPreference(SwitchPreferenceCompat preference, String topic) {
        if (preference != null) {
            preference.setOnPreferenceChangeListener((p, newValue) -> {
                // A switch preference reports its new state as a Boolean, which is unboxed here.
                boolean isEnabled = (boolean) newValue;
                if (isEnabled) {
                    FirebaseMessaging.getInstance().subscribeToTopic(topic);
                } else {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
                }
                // Returning true accepts the change, so the preference stores the new switch
                // state.
                return true;
            });
        } else {
            Log.d("NotificationSettingsFragment", "Preference for " + topic + " is null");
        }
    }

}
