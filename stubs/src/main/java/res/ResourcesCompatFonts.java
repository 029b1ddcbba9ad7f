// Stand-in for ResourcesCompat's hidden font loader (renamed); delegates to the public getFont.
package res;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import androidx.core.content.res.ResourcesCompat;

public final class ResourcesCompatFonts {
    /**
     * Ignores cachedOnly, unlike ResourcesCompat.
     */
    public static Typeface load(Context context, int id, TypedValue value, int style, ResourcesCompat.FontCallback callback,
            boolean fromLayoutInflater, boolean cachedOnly) {
        return ResourcesCompat.getFont(context, id, value, style, callback);
    }
}
