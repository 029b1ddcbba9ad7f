// Stand-in for the CAS SDK's dp-to-pixel helper.
package util;

import android.content.res.Resources;

public final class DensityUtils {
    public static int dpToPx(float dp) { return Math.round(dp * Resources.getSystem().getDisplayMetrics().density); }
}
