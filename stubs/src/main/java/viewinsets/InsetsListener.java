// Stand-in for OnApplyWindowInsetsListener under a renamed name.
package viewinsets;

import android.view.View;

public interface InsetsListener {
    WindowInsetsState applyWindowInsets(View view, WindowInsetsState insets);
}
