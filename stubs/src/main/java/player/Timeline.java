// Stand-in for ExoPlayer 2 internals (not served here) (Timeline).
package player;

public abstract class Timeline {
    public abstract boolean isEmpty();

    public abstract Period getPeriodByUid(Object uid, Period period);

    public static class Period {
        public Object uid;
        public long positionInWindowUs;
    }
}
