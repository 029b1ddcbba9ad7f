package compat;

import android.os.Build;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

/** API 29 tweak for a highlighted notice: it keeps its own colours when the system forces dark mode. */
@RequiresApi(Build.VERSION_CODES.Q)
public final class Api29Helper {
    private Api29Helper() {}

    public static void configure(TextView view) {
        // Exists only from API 29, so callers must check SDK_INT first.
        view.setForceDarkAllowed(false);
    }
}
