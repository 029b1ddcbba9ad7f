// Stand-in for DivKit's tabs layout (renamed): its tabs adapter, when bound.
package views;

import android.content.Context;
import android.widget.LinearLayout;
import tabs.TabsBinder;

public class TabsContainerView extends LinearLayout {
    public TabsBinder divTabsAdapter;

    public TabsContainerView(Context context) { super(context); }
}
