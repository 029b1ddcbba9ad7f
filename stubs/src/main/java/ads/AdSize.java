// Stand-in for the CAS SDK's banner AdSize.
package ads;

import android.content.Context;
import android.util.DisplayMetrics;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50, 0);
    public static final AdSize LEADERBOARD = new AdSize(728, 90, 1);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250, 2);

    public final int width;
    public final int height;
    public final int type;

    public AdSize(int width, int height, int type) {
        this.width = width;
        this.height = height;
        this.type = type;
    }

    public boolean isFlexible() { return type == 3; }

    /** The fixed size that fits an adaptive one. */
    public AdSize alternate() { return type != 3 ? null : width >= 728 ? LEADERBOARD : BANNER; }

    public static AdSize getAdaptiveBanner(Context context, int maxWidthDp) {
        return new AdSize(maxWidthDp, maxWidthDp >= 728 ? 90 : 50, 3);
    }

    public static AdSize getAdaptiveBannerInScreen(Context context) {
        DisplayMetrics m = context.getResources().getDisplayMetrics();
        return getAdaptiveBanner(context, (int) (m.widthPixels / m.density));
    }

    @Override
    public String toString() { return width + "x" + height; }
}
