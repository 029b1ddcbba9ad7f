// Stand-in for DivKit's view pool (renamed): factories registered by tag.
package viewpool;

import android.view.View;

public interface ViewPool {
    View findViewByTag(String tag);

    void registerFactory(String tag, ViewFactory factory, int capacity);

    void setFactoryPriority(int priority, String tag);
}
