// Stand-in for ExoPlayer 2 internals (not served here): a stamped, tagged value.
package tagging;

import grouping.Stamp;

public class TaggedValue {
    public Stamp stamp;
    public String tag;
}
