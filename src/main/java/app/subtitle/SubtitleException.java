/*
 * A decoder exception for subtitles; each constructor passes its message, cause, or both straight
 * to the parent.
 */
package app.subtitle;

import codec.FrameDecoderException;

public final class SubtitleException extends FrameDecoderException {
	public SubtitleException(String message) {
		super(message);
	}

	public SubtitleException(String message, Throwable cause) {
		super(message, cause);
	}

	public SubtitleException(Throwable cause) {
		super(cause);
	}
}
