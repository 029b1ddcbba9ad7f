// Stand-in for the SDK's loaded ad entry.
package adformats;

public class LoadedAd {
    public final Object ad;

    public LoadedAd(Object ad) { this.ad = ad; }
}
