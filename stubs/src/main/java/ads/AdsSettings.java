// Stand-in for the CAS SDK's AdsSettings.
package ads;

public class AdsSettings {
    public Boolean isObsolete;
    public boolean allowCloseAd = true;
    public int bannerRefreshInterval = 30, interstitialInterval, trialAdFreeInterval, loadMode = -1;
}
