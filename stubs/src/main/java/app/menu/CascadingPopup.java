// Stand-in for appcompat's CascadingMenuPopup (renamed): its handler and the menus shown, closing them.
package app.menu;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class CascadingPopup {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final List<Object> shownMenus = new ArrayList<>();
    public boolean dispatching; // set while an item action closes the popup (close at once)

    public void close(boolean closeAll) {
        for (Object m : shownMenus) ((ShownMenu) m).menu.close(closeAll);
        shownMenus.clear();
    }
}
