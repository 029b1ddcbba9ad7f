// Stand-in for ExoPlayer 2 internals (not served here) (Util.SDK_INT).
package media;

import android.os.Build;

public final class AppConstants {
    public static final int sdkInt = Build.VERSION.SDK_INT;
}
