// Stand-in for DivKit's pivot resolution helper (renamed): a percentage of the size, or dp converted to pixels.
package app.prefs;

import android.view.View;
import app.layout.ViewSize;
import app.pivot.PivotConfig;

public final class ConsentPrefs {
    public static float resolvePivot(View view, int size, ViewSize spec, PivotConfig config) {
        if (spec == null) return size / 2f;
        if (spec.percentage) return size * spec.value / 100f;
        return spec.value * view.getResources().getDisplayMetrics().density;
    }
}
