// Stand-in for appcompat's SupportActionModeWrapper exposing the wrapped mode (its field is package-private).
package actionmode;

import android.content.Context;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.SupportActionModeWrapper;

public class ActionModeWrapper extends SupportActionModeWrapper {
    public final ActionMode wrappedMode;

    public ActionModeWrapper(Context context, ActionMode mode) {
        super(context, mode);
        wrappedMode = mode;
    }
}
