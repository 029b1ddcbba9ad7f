// Stand-in for ExoPlayer 2 internals (not served here) (the callback/queueing HandlerThread supplier of the async MediaCodec adapter).
package mediacodec;

import android.os.HandlerThread;

public class HandlerThreadSupplier {
    private final String name;

    public HandlerThreadSupplier(int trackType, int kind) {
        name = (kind == 0 ? "ExoPlayer:MediaCodecAsyncAdapter:" : "ExoPlayer:MediaCodecQueueingThread:") + trackType;
    }

    public HandlerThread get() { return new HandlerThread(name); }
}
