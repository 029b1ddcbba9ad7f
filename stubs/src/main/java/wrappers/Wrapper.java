// Stand-in for ExoPlayer 2 internals (not served here): a keyed int value.
package wrappers;

import tagging.Sortable;

public class Wrapper {
    public Sortable key;
    public int value;
}
