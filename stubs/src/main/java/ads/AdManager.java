// Stand-in for the CAS SDK's MediationManager interface (the first commit's AdsInitializerImpl implements it).
package ads;

import android.app.Activity;

public interface AdManager {
    String getInitId();

    boolean isAdTypeEnabled(AdType type);

    boolean isInterstitialReady();

    void showInterstitial(Activity activity, AdContext listener);

    boolean isReady();

    void showRewardedAd(Activity activity, AdContext listener);
}
