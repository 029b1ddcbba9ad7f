/*
 * A frame input buffer with an extra public microsecond time; the replacement mode goes to the
 * parent unchanged.
 */
package app.subtitle;

import codec.FrameInputBuffer;

public class SubtitleInputBuffer extends FrameInputBuffer {
	public long timeUs;

	public SubtitleInputBuffer(int bufferReplacementMode) {
		super(bufferReplacementMode);
	}
}
