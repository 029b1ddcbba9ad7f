// Stand-in for DivKit's view factory (renamed): creates a view.
package viewpool;

import android.view.View;

public interface ViewFactory {
    View createView();
}
