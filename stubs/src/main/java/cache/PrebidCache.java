// Stand-in for the exchange rendering SDK's bid cache loader: no cache server is reached here, so nothing is loaded.
package cache;

import android.util.Log;

public final class PrebidCache {
    public static void load(String url, Object listener) { Log.d("PrebidCache", "Not loaded (exchange not served): " + url); }
}
