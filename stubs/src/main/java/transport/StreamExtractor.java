// Stand-in for ExoPlayer 2 internals (not served here) (TsExtractor's reader table).
package transport;

import android.util.SparseArray;

public class StreamExtractor {
    public final SparseArray<Object> readers = new SparseArray<>();
    public int remainingPmts;
}
