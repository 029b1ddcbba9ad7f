// Stand-in for appcompat's MenuBuilder under a renamed name (a Menu with a root and close-all).
package menu;

import android.view.Menu;

public interface MenuModel extends Menu {
    MenuModel rootMenu();

    void close(boolean closeAllMenus);
}
