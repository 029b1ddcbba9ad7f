// Stand-in for the CAS SDK's accessor of the current AdsSettings.
package config;

import ads.AdsSettings;
import state.SdkState;

public final class MediationConfigProvider {
    public static AdsSettings settings() { return SdkState.settings; }
}
