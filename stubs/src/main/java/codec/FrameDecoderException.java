// Stand-in for ExoPlayer 2 internals (not served here) (DecoderException).
package codec;

public class FrameDecoderException extends Exception {
    public FrameDecoderException(String message) { super(message); }

    public FrameDecoderException(String message, Throwable cause) { super(message, cause); }

    public FrameDecoderException(Throwable cause) { super(cause); }
}
