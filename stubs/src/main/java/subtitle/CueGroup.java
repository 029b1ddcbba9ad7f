// Stand-in for ExoPlayer 2 internals (not served here) (CueGroup).
package subtitle;

import java.util.List;

public class CueGroup {
    public final List<Object> cues;
    public final long presentationTimeUs;

    public CueGroup(List<Object> cues, long presentationTimeUs) {
        this.cues = cues;
        this.presentationTimeUs = presentationTimeUs;
    }
}
