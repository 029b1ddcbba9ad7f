// Stand-in for appcompat's menu callbacks (MenuBuilder.Callback and MenuPresenter.Callback merged under one renamed name).
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    default boolean onMenuItemSelected(MenuModel menu, MenuItem item) { return false; }

    default void onPanelChanged(MenuModel menu) {}

    default boolean onMenuItemSelected(MenuModel menu) { return false; }

    default void onMenuStateChanged(MenuModel menu, boolean allMenusAreClosing) {}
}
