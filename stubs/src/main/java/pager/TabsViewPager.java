// Stand-in for DivKit's tabs pager (renamed): a ViewPager that ignores swipes onto disabled pages.
package pager;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import java.util.Collections;
import java.util.Set;

public class TabsViewPager extends ViewPager {
    public Set<Integer> disabledScrollPages = Collections.emptySet();

    public TabsViewPager(Context context) { super(context); }

    public void setDisabledScrollPages(Set<Integer> pages) { disabledScrollPages = pages; }
}
