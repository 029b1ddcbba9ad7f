// Stand-in for ViewCompat.setOnApplyWindowInsetsListener under a renamed name; delegates to the real one.
package app.insets;

import android.view.View;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import viewinsets.WindowInsetsState;

public final class InsetsCompat {
    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener l) {
        ViewCompat.setOnApplyWindowInsetsListener(view, l);
    }

    public static void setOnApplyWindowInsetsListener(View view, viewinsets.InsetsListener l) {
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, i) -> l.applyWindowInsets(v, new WindowInsetsState(i)).compat);
    }
}
