// Stand-in for HandlerCompat.createAsync (renamed); delegates to the platform on API 28+.
package handlers;

import android.os.Handler;
import android.os.Looper;

public final class AsyncHandlers {
    /**
     * Handler.createAsync exists only from API 28; HandlerCompat also serves older releases.
     */
    public static Handler createAsync(Looper looper) { return Handler.createAsync(looper); }
}
