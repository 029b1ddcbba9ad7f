// Stand-in for ExoPlayer 2 internals (not served here) (Bundleable.Creator).
package app.bundle;

import android.os.Bundle;

public interface Bundleable {
    BundleResult fromBundle(Bundle bundle);
}
