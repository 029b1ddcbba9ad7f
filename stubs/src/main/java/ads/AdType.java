// Stand-in for the CAS SDK's AdType.
package ads;

public enum AdType {
    Banner(1), Interstitial(2), Rewarded(4), Native(8), AppOpen(64);

    private final int flag;

    AdType(int flag) { this.flag = flag; }

    public int flag() { return flag; }
}
