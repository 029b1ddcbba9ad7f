// Stand-in for WorkManager/Room internals (named under renamed packages, not in work-runtime's jar) (Room CursorUtil / AppCompat resources helpers).
package compat;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public final class CompatUtils {
    public static int getColumnIndexOrThrow(Cursor cursor, String name) { return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name); }

    public static Drawable getDrawable(Context context, int resId) { return AppCompatResources.getDrawable(context, resId); }
}
