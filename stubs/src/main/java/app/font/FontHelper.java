// Stand-in for the popup-dialog library's font helper.
package app.font;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public final class FontHelper {
    private FontHelper() {}

    public static Typeface getFont(int fontRes, Context context) {
        return ResourcesCompat.getFont(context, fontRes);
    }
}
