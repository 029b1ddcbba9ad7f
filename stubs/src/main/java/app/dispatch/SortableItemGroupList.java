// Stand-in for ExoPlayer 2 internals (not served here) (a list of track groups restored from a Bundle).
package app.dispatch;

import app.bundle.BundleResult;

public class SortableItemGroupList implements BundleResult {
    public static final String KEY_GROUPS = "0";
    public final SortableItemGroup[] groups;

    public SortableItemGroupList(SortableItemGroup... groups) { this.groups = groups; }
}
