// Stand-in for OnApplyWindowInsetsListener under a renamed name (implementers use one of two method names).
package viewcompat;

import android.view.View;

public interface InsetsListener {
    default WindowInsetsHolder applyWindowInsets(View view, WindowInsetsHolder insets) { return insets; }

    default WindowInsetsHolder onApplyWindowInsets(View view, WindowInsetsHolder insets) { return applyWindowInsets(view, insets); }
}
