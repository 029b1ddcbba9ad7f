// Stand-in for ExoPlayer 2 internals (not served here) (TraceUtil).
package mediautil;

import android.os.Trace;

public final class Tracing {
    /**
     * Always traces; ExoPlayer traces only when its trace flag is on.
     */
    public static void begin(String section) { Trace.beginSection(section); }

    public static void end() { Trace.endSection(); }
}
