// Stand-in for ExoPlayer 2 internals (not served here) (DecoderCounters as a renderer event payload).
package decoder;

public class DecoderStats {
    public int renderedOutputBufferCount;
}
