// Stand-in for ViewCompat.setOnApplyWindowInsetsListener under renamed names; delegates to the real one.
package insets;

import android.view.View;
import androidx.core.view.OnApplyWindowInsetsListener;
import app.insets.InsetsCompat;

public final class ViewInsetsHelper {
    public static void setOnApplyListener(View view, OnApplyWindowInsetsListener l) {
        InsetsCompat.setOnApplyWindowInsetsListener(view, l);
    }

    public static void setInsetsListener(View view, viewinsets.InsetsListener l) {
        InsetsCompat.setOnApplyWindowInsetsListener(view, l);
    }
}
