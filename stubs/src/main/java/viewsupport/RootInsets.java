// Stand-in for ViewCompat.getRootWindowInsets (renamed); null before the view is attached.
package viewsupport;

import android.view.View;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class RootInsets {
    public static InsetsState of(View view) {
        WindowInsetsCompat i = ViewCompat.getRootWindowInsets(view);
        return i == null ? null : new InsetsState(i);
    }
}
