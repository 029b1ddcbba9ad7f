// Stand-in for ExoPlayer 2 internals (not served here) (BundleableUtil.fromBundleList).
package app.util;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import app.bundle.BundleResult;
import app.bundle.Bundleable;
import app.collect.ReadOnlyList;

public final class BundleLists {
    public static ReadOnlyList<BundleResult> fromBundles(Bundleable creator, List<Bundle> bundles) {
        List<BundleResult> out = new ArrayList<>(bundles.size());
        for (Bundle b : bundles) out.add(creator.fromBundle(b));
        return ReadOnlyList.copyOf(out);
    }
}
