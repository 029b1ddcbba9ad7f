// Stand-in for the CAS SDK's global state (settings, test devices, the current manager).
package state;

import ads.AdManager;
import ads.AdsSettings;
import com.velvovik.internal.impl.AdsSettingsImpl;
import java.util.ArrayList;
import java.util.List;

public final class SdkState {
    public static AdsSettings settings = new AdsSettingsImpl();
    public static AdManager initializer;
    public static int state;
    public static Boolean allowInterstitialFallback;
    public static final List<String> testDeviceIds = new ArrayList<>();
}
