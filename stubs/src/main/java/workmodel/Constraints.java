// Stand-in for WorkManager/Room internals (named under renamed packages, not in work-runtime's jar) (Constraints of an older work-runtime: mutable, int network type).
package workmodel;

import androidx.work.ContentUriTriggers;

public class Constraints {
    public static final Constraints NONE = new Constraints(0);
    public int requiredNetworkType;
    public boolean requiresCharging;
    public boolean requiresDeviceIdle;
    public boolean requiresBatteryNotLow;
    public boolean requiresStorageNotLow;
    public long triggerContentUpdateDelay = -1;
    public long triggerMaxContentDelay = -1;
    public ContentUriTriggers contentUriTriggers = new ContentUriTriggers();

    public Constraints(int requiredNetworkType) { this.requiredNetworkType = requiredNetworkType; }
}
