// Stand-in for ExoPlayer 2 internals (not served here) (shaded Guava ImmutableList of cues).
package collect;

import java.util.ArrayList;
import java.util.Collection;

public class CueList extends ArrayList<Object> {
    public CueList(Collection<?> cues) { super(cues); }
}
