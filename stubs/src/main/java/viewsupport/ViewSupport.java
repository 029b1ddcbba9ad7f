// Stand-in for ViewCompat.onApplyWindowInsets under a renamed name; delegates to the real one.
package viewsupport;

import android.view.View;
import androidx.core.view.ViewCompat;

public final class ViewSupport {
    public static InsetsState onApplyWindowInsets(View view, InsetsState insets) {
        return new InsetsState(ViewCompat.onApplyWindowInsets(view, insets.compat));
    }
}
