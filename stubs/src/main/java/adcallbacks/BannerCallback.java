// Stand-in for an InMobi banner callback (SDK not served).
package adcallbacks;

public class BannerCallback {}
