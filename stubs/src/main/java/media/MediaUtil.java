// Stand-in for ExoPlayer 2 internals (not served here) (Assertions and BundleableUtil.fromBundleList).
package media;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import app.bundle.Bundleable;
import collect.CueList;

public final class MediaUtil {
    public static void checkState(boolean expression) { if (!expression) throw new IllegalStateException(); }

    public static void checkArgument(boolean expression) { if (!expression) throw new IllegalArgumentException(); }

    /**
     * Wraps the results in a CueList, whereas ExoPlayer's fromBundleList returns an ImmutableList.
     */
    public static CueList fromBundleList(Bundleable creator, List<?> bundles) {
        List<Object> out = new ArrayList<>(bundles.size());
        for (Object b : bundles) out.add(creator.fromBundle((Bundle) b));
        return new CueList(out);
    }
}
