// Stand-in for ViewCompat.setOnApplyWindowInsetsListener under a renamed name; delegates to the real one.
package insets;

import android.view.View;
import androidx.core.view.OnApplyWindowInsetsListener;
import app.insets.InsetsCompat;

public final class ViewInsets {
    public static void setOnApplyWindowInsetsListener(View view, viewinsets.InsetsListener l) {
        InsetsCompat.setOnApplyWindowInsetsListener(view, l);
    }

    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener l) {
        InsetsCompat.setOnApplyWindowInsetsListener(view, l);
    }
}
