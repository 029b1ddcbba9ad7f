// Stand-in for ExoPlayer 2 internals (not served here) (SubtitleOutputBuffer: flags, time and the subtitle it carries).
package app.subtitle;

public class SubtitleOutputBuffer {
    public final Object owner;
    public final int kind;
    public int flags;
    public long timeUs;
    public Subtitle subtitle;
    public long subsampleOffsetUs;

    public SubtitleOutputBuffer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public void addFlag(int flag) { flags |= flag; }

    public void setContent(long timeUs, Subtitle subtitle, long subsampleOffsetUs) {
        this.timeUs = timeUs;
        this.subtitle = subtitle;
        this.subsampleOffsetUs = subsampleOffsetUs;
    }
}
