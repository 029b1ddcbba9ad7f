// Stand-in for ExoPlayer 2 internals (not served here) (text Cue, the fields the WebVTT subtitle uses).
package text;

public class Cue {
    public final CharSequence text;
    public final float line;
    public final int lineType;

    public Cue(CharSequence text, float line, int lineType) {
        this.text = text;
        this.line = line;
        this.lineType = lineType;
    }

    public CueBuilder buildUpon() {
        CueBuilder b = new CueBuilder();
        b.text = text;
        b.line = line;
        b.lineType = lineType;
        return b;
    }
}
