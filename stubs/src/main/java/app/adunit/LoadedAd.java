// Stand-in for the SDK's loaded ad entry.
package app.adunit;

public class LoadedAd {
    public final Object ad;

    public LoadedAd(Object ad) { this.ad = ad; }
}
