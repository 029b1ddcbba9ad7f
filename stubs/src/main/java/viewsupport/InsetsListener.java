// Stand-in for OnApplyWindowInsetsListener under a renamed name.
package viewsupport;

import android.view.View;

public interface InsetsListener {
    InsetsState applyInsets(View view, InsetsState insets);
}
