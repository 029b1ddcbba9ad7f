package window;

import android.app.Activity;
import android.content.Context;

import app.remoteconfig.BannerAdHelper;

/** Secures a screen's window (no screenshots or screen capture); any non-Activity context is left alone. */
public final class ActivityWindowHelper {
    private ActivityWindowHelper() {}

    public static void configure(Context context) {
        // Other contexts, such as the application context, have no activity window and are
        // skipped.
        if (context instanceof Activity) BannerAdHelper.disableScreenshot((Activity) context);
    }
}
