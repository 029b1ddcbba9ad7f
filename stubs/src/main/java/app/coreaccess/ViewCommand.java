// Stand-in for AndroidX's AccessibilityViewCommand under a renamed name.
package app.coreaccess;

import android.view.View;

public interface ViewCommand {
    boolean perform(View view);
}
