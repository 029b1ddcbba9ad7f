// Stand-in for DivKit's view pool (renamed): registers creators by tag and makes views from them.
package app.views;

import android.view.View;

public interface ConnectivityTracker {
    View getView(String tag);

    void putEntry(String key, ViewCreator creator, int capacity);
}
