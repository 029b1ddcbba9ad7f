// Stand-in for ExoPlayer 2 internals (not served here) (a titled group of track entries restored from a Bundle).
package app.dispatch;

import android.os.Bundle;

import java.util.ArrayList;

import app.bundle.BundleResult;
import app.bundle.Bundleable;
import app.bundle.SortableItem;
import app.util.BundleLists;

public class SortableItemGroup implements BundleResult {
    public static final String KEY_ITEMS = "0";
    public static final String KEY_TITLE = "1";
    public static final Bundleable CREATOR = SortableItemGroup::fromBundle;
    public final String title;
    public final SortableItem[] items;

    public SortableItemGroup(String title, SortableItem[] items) {
        this.title = title;
        this.items = items;
    }

    static SortableItemGroup fromBundle(Bundle b) {
        ArrayList<Bundle> list = b.getParcelableArrayList(KEY_ITEMS);
        SortableItem[] items = list == null ? new SortableItem[0] : BundleLists.fromBundles(SortableItem.CREATOR, list).toArray(new SortableItem[0]);
        return new SortableItemGroup(b.getString(KEY_TITLE, ""), items);
    }
}
