// Stand-in for OnApplyWindowInsetsListener under a renamed name.
package app.insets;

import android.view.View;

public interface InsetsListener {
    WindowInsetsHolder applyWindowInsets(View view, WindowInsetsHolder insets);
}
