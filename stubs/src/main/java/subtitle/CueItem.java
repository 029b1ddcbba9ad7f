// Stand-in for ExoPlayer 2 internals (not served here) (a cue; EMPTY marks a gap).
package subtitle;

public class CueItem {
    public static final CueItem EMPTY = new CueItem("");
    public final CharSequence text;

    public CueItem(CharSequence text) { this.text = text; }
}
