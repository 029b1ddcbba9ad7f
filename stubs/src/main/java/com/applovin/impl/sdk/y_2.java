// Stand-in for an R8-outlined helper parked under this name: registers a receiver as exported (API 33+).
package com.applovin.impl.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public final class y_2 {
    public static void m(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }
}
