// Stand-in for ExoPlayer 2 internals (not served here) (DecoderCounters).
package decoder;

public class DecoderCounters {
    public int droppedBufferCount;
    public int renderedOutputBufferCount;
}
