// Stand-in for AndroidX's AccessibilityViewCommand under a renamed name and method.
package access;

import android.view.View;

public interface ViewCommand {
    boolean scrollToPreviousPage(View view);
}
