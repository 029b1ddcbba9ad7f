// Stand-in for androidx.core's hidden API-29 Insets helper, as insets.Insets calls it.
package insets;

import android.graphics.Insets;

public final class InsetsHelper {
    public static Insets of(int left, int top, int right, int bottom) {
        return Insets.of(left, top, right, bottom);
    }
}
