// Stand-in for appcompat's ActionMode.Callback under renamed method names.
package actionmode;

import android.view.MenuItem;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.menu.MenuBuilder;

public interface CompatActionModeCallback {
    boolean dispatchCreateActionMode(ActionMode mode, MenuBuilder menu);

    boolean dispatchPrepareActionMode(ActionMode mode, MenuBuilder menu);

    boolean dispatchActionItemClicked(ActionMode mode, MenuItem item);

    void notifyActionModeDestroyed(ActionMode mode);
}
