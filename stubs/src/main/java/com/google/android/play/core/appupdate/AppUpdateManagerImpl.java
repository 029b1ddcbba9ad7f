// Stand-in for Play Core's internal AppUpdateManager implementation; delegates to the served public factory.
package com.google.android.play.core.appupdate;

import android.content.Context;

public class AppUpdateManagerImpl {
    public final AppUpdateServiceClient client;
    public final AppUpdateManager manager;

    public AppUpdateManagerImpl(AppUpdateServiceClient client, Context context) {
        this.client = client;
        this.manager = AppUpdateManagerFactory.create(context);
    }
}
