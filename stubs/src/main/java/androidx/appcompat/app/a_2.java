// Stand-in for an R8-merged static helper class that the decompiled code names a_2 (CAS SDK members).
package androidx.appcompat.app;

import android.content.Context;
import android.util.Log;
import com.velvovik.mediation.MediationAgent;

public final class a_2 {
    /** Logs an unexpected SDK error. */
    public static void i0(Throwable e, String message, Throwable cause) { Log.e("CAS.AI", message + e, cause); }

    /** dp to pixels. */
    public static int p(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Reports a network load error to its agent. */
    public static void d(MediationAgent agent, Throwable error) { agent.onAdFailedToLoad(error); }

    /** dp (float) to pixels. */
    public static int x(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** In-app messaging debug / info log. */
    public static void O(String message) { Log.d("FIAM.Headless", message); }

    public static void P(String message) { Log.i("FIAM.Headless", message); }

    /** Reads an optional string field of a metadata JSON object (null when absent). */
    public static String A(String key, org.json.JSONObject json) {
        return json.has(key) && !json.isNull(key) ? json.optString(key) : null;
    }

    /** Runs the work on a background thread. */
    public static void N(Runnable work) { new Thread(work).start(); }
}
