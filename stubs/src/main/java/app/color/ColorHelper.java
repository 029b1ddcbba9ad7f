// Stand-in for the popup-dialog library's colour helper; takes a colour resource id or an already resolved colour.
package app.color;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.content.ContextCompat;

public final class ColorHelper {
    private ColorHelper() {}

    public static int getColor(Context context, int colorOrRes) {
        int pkg = colorOrRes >>> 24;
        if (pkg == 0x01 || pkg == 0x7f) {
            try {
                return ContextCompat.getColor(context, colorOrRes);
            } catch (Resources.NotFoundException ignored) {
            }
        }
        return colorOrRes;
    }
}
