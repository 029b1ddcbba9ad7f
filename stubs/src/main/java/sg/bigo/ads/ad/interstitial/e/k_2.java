// Stand-in for R8 string-building outlines parked under this foreign (obfuscated) name.
package sg.bigo.ads.ad.interstitial.e;

public final class k_2 {
    // prefix + a + middle + b + suffix
    public static String c(String prefix, int a, String middle, int b, String suffix) { return prefix + a + middle + b + suffix; }

    // prefix + value + middle, left open for more appends
    public static StringBuilder h(String prefix, long value, String middle) { return new StringBuilder(prefix).append(value).append(middle); }
}
