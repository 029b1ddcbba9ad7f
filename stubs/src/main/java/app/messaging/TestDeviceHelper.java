// Stand-in for In-App Messaging's test-device helper (not served here).
package app.messaging;

import android.content.SharedPreferences;

public final class TestDeviceHelper {
    public final FlagStore flagStore;
    public boolean isTestDevice, isFreshInstall;
    public int fetchCount;

    public TestDeviceHelper(SharedPreferences prefs) {
        flagStore = new FlagStore(prefs);
        // Missing keys are left unwritten here, while In-App Messaging's helper stores the default
        // back.
        isTestDevice = prefs.getBoolean("test_device", false);
        isFreshInstall = prefs.getBoolean("fresh_install", true);
    }

    public static final class FlagStore {
        private final SharedPreferences prefs;

        FlagStore(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        public void putBoolean(String key, boolean value) {
            prefs.edit().putBoolean(key, value).apply();
        }
    }
}
