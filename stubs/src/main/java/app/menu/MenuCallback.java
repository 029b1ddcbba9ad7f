// Stand-in for appcompat's MenuBuilder.Callback (renamed).
package app.menu;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onItemSelected(MenuModel menu, MenuItem item);

    void onModeChange(MenuModel menu);
}
