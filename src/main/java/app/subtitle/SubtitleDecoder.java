/*
 * A frame decoder that can also be given the current playback position in microseconds.
 */
package app.subtitle;

import codec.FrameDecoder;

public interface SubtitleDecoder extends FrameDecoder {
	void setPositionUs(long positionUs);
}
