// Stand-in for the exchange rendering SDK's intent helper.
package intents;

import android.content.Context;
import android.content.Intent;

public final class IntentUtils {
    public static boolean isActivityCallable(Context context, Intent intent) {
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }
}
