// Stand-in for androidx.core's hidden API-29 Insets helper, under the renamed package Insets2 names.
package insets;

import android.graphics.Insets;

public final class InsetsHelper {
    public static Insets of(int left, int top, int right, int bottom) {
        return Insets.of(left, top, right, bottom);
    }
}
