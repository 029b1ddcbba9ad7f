// Stand-in for ExoPlayer 2 internals (not served here) (AsynchronousMediaCodecAdapter: callbacks on one thread, configure then start).
package codec;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

public class AsyncCodecAdapter {
    public final MediaCodec codec;
    public final HandlerThread callbackThread;
    public final HandlerThread queueingThread;

    public AsyncCodecAdapter(MediaCodec codec, HandlerThread callbackThread, HandlerThread queueingThread) {
        this.codec = codec;
        this.callbackThread = callbackThread;
        this.queueingThread = queueingThread;
    }

    public static void initialize(AsyncCodecAdapter a, MediaFormat format, Surface surface, MediaCrypto crypto) {
        a.callbackThread.start();
        a.queueingThread.start();
        // These callbacks drop every buffer index, error and format change, while ExoPlayer's
        // adapter records them for its later dequeue calls.
        a.codec.setCallback(new MediaCodec.Callback() {
            @Override public void onInputBufferAvailable(MediaCodec c, int index) {}
            @Override public void onOutputBufferAvailable(MediaCodec c, int index, MediaCodec.BufferInfo info) {}
            @Override public void onError(MediaCodec c, MediaCodec.CodecException e) {}
            @Override public void onOutputFormatChanged(MediaCodec c, MediaFormat f) {}
        }, new Handler(a.callbackThread.getLooper()));
        a.codec.configure(format, surface, crypto, 0);
        a.codec.start();
    }

    public void release() {
        codec.release();
        callbackThread.quit();
        queueingThread.quit();
    }
}
