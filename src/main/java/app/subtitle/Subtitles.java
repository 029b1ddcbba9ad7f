/*
 * Holds one shared EMPTY instance, created once when the class is initialized.
 */
package app.subtitle;

public final class Subtitles {
	public static final Subtitles EMPTY;

	static {
		EMPTY = new Subtitles();
	}
}
