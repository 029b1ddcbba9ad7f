// Stand-in for DivKit's view pool (renamed): registers creators by tag and makes views from them.
package app.views;

import android.view.View;

public interface ViewPool {
    View obtain(String tag);

    void register(String tag, ViewCreator creator, int capacity);
}
