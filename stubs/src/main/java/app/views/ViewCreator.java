// Stand-in for DivKit's view factory (renamed): creates a view.
package app.views;

import android.view.View;

public interface ViewCreator {
    View create();
}
