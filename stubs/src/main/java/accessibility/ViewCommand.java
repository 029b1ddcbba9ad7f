// Stand-in for AndroidX's AccessibilityViewCommand under a renamed name and method.
package accessibility;

import android.view.View;

public interface ViewCommand {
    boolean dismiss(View view);
}
