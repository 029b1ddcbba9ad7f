// Stand-in for ExoPlayer 2 internals (not served here) (a track entry restored from a Bundle).
package app.bundle;

public class SortableItem implements BundleResult {
    public static final Bundleable CREATOR = b -> new SortableItem(b.getString("0", ""), b.getInt("1"));
    public final String id;
    public final int index;

    public SortableItem(String id, int index) {
        this.id = id;
        this.index = index;
    }
}
