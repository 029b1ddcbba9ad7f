// Stand-in for the memory watcher of Cloud Firestore's AndroidConnectivityMonitor, as the renamed build names it
// (not served here): marks the app as in the background when its UI is hidden.
package app.stream;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MemoryCallbacks implements ComponentCallbacks2 {
    private final AtomicBoolean inBackground;

    public MemoryCallbacks(AtomicBoolean inBackground) { this.inBackground = inBackground; }

    public void onTrimMemory(int level) { if (level == TRIM_MEMORY_UI_HIDDEN) inBackground.set(true); }

    public void onConfigurationChanged(Configuration c) {}

    public void onLowMemory() {}
}
