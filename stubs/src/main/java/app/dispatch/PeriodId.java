// Stand-in for ExoPlayer 2 internals (not served here) (MediaPeriodId).
package app.dispatch;

public class PeriodId {
    public final Object periodUid;
    public int adGroupIndex = -1;

    public PeriodId(Object periodUid) { this.periodUid = periodUid; }

    public boolean isAd() { return adGroupIndex != -1; }
}
