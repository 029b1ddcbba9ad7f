// Stand-in for ExoPlayer 2 internals (not served here) (Decoder, with the subtitle input buffer as its input type).
package codec;

import app.subtitle.SubtitleInputBuffer;

public interface FrameDecoder {
    Object dequeueInputBuffer() throws FrameDecoderException;

    void queueInputBuffer(SubtitleInputBuffer inputBuffer) throws FrameDecoderException;

    Object dequeueOutputBuffer() throws FrameDecoderException;

    void flush();

    void release();
}
