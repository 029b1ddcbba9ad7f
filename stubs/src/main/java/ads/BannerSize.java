// Stand-in for the CAS SDK's named banner sizes.
package ads;

public final class BannerSize {
    public static final AdSize STANDARD = AdSize.BANNER;
}
