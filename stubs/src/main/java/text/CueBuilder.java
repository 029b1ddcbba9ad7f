// Stand-in for ExoPlayer 2 internals (not served here) (Cue.Builder).
package text;

public class CueBuilder {
    public CharSequence text;
    public float line = -Float.MAX_VALUE;
    public int lineType = Integer.MIN_VALUE;

    public Cue build() { return new Cue(text, line, lineType); }
}
