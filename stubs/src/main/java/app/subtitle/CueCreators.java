// Stand-in for ExoPlayer 2 internals (not served here) (Cue.CREATOR).
package app.subtitle;

import app.bundle.Bundleable;

public final class CueCreators {
    /**
     * Reads only the text, unlike ExoPlayer, which restores every field.
     */
    public static final Bundleable CUE = b -> new SubtitleCue(b.getCharSequence(SubtitleCue.KEY_TEXT), null, null, null, -Float.MAX_VALUE, Integer.MIN_VALUE,
            Integer.MIN_VALUE, -Float.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE, false, 0xFF000000, Integer.MIN_VALUE, 0f);
}
