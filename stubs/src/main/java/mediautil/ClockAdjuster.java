// Stand-in for ExoPlayer 2 internals (not served here) (TimestampAdjuster: 90 kHz stream time to microseconds with an offset).
package mediautil;

public class ClockAdjuster {
    public long offsetUs;

    /**
     * Ignores 33-bit wraparound, unlike ExoPlayer.
     */
    public long adjust(long pts90kHz) { return pts90kHz * 1000000L / 90000L + offsetUs; }
}
