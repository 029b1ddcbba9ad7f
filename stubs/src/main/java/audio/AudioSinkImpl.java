// Stand-in for ExoPlayer 2 internals (not served here) (DefaultAudioSink's shared release executor state).
package audio;

import java.util.concurrent.ExecutorService;

public class AudioSinkImpl {
    public static final Object releaseExecutorLock = new Object();
    public static int pendingReleaseCount;
    public static ExecutorService releaseExecutor;
}
