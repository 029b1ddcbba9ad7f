// Stand-in for the exchange rendering SDK's activity helper (opens urls with the system's VIEW intent).
package activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class ActivityHelper {
    public static void startActivity(Context context, Intent intent) { context.startActivity(intent); }

    public static void openUrl(Context context, String url, Object listener) {
        if (context == null) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
