// Stand-in for DivKit's wrap container view (renamed): keeps its wrap direction.
package app.view;

import android.content.Context;
import android.widget.FrameLayout;

public class WrapContainerLayout extends FrameLayout {
    public int wrapDirection;

    public WrapContainerLayout(Context context) { super(context); }

    public void setWrapDirection(int direction) {
        if (wrapDirection != direction) { wrapDirection = direction; requestLayout(); }
    }
}
