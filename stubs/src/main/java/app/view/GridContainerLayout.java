// Stand-in for DivKit's grid container view (renamed): keeps its column count.
package app.view;

import android.content.Context;
import android.widget.FrameLayout;

public class GridContainerLayout extends FrameLayout {
    public int columnCount;

    public GridContainerLayout(Context context) { super(context); }

    public void setColumnCount(int count) {
        if (columnCount != count) { columnCount = count; requestLayout(); }
    }
}
