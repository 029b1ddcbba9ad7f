// Stand-in for DivKit's linear container view (renamed).
package app.view;

import android.content.Context;
import android.widget.LinearLayout;

public class LinearContainerLayout extends LinearLayout {
    public LinearContainerLayout(Context context) { super(context); }
}
