// Stand-in for ExoPlayer 2 internals (not served here) (DecoderInputBuffer: flags, sample time and a growable data buffer).
package codec;

import java.nio.ByteBuffer;

public class FrameInputBuffer {
    public final int bufferReplacementMode;
    public ByteBuffer data;
    public long sampleTimeUs;
    public int flags;

    public FrameInputBuffer(int bufferReplacementMode) { this.bufferReplacementMode = bufferReplacementMode; }

    public boolean hasFlag(int flag) { return (flags & flag) == flag; }

    public void addFlag(int flag) { flags |= flag; }

    public void clear() {
        flags = 0;
        if (data != null) data.clear();
    }
}
