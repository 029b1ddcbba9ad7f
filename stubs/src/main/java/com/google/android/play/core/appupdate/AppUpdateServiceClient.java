// Stand-in for Play Core's internal update-service client, bound to a context.
package com.google.android.play.core.appupdate;

import android.content.Context;

public class AppUpdateServiceClient {
    public final Context context;

    public AppUpdateServiceClient(Context context) { this.context = context; }
}
