// Stand-in for appcompat's SubMenuBuilder under a renamed name: its parent menu and item.
package menu;

import android.view.MenuItem;

public interface SubMenuModel extends MenuModel {
    MenuModel getParentMenu();

    MenuItem getMenuItem();
}
