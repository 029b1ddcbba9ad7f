// Stand-in for the CAS SDK's manager task. Its target is the first-commit AdsInitializerImpl, so the calls go by name.
package com.velvovik.internal.impl;

import android.app.Activity;
import android.util.Log;
import java.lang.reflect.Method;

public final class ManagerActionTask implements Runnable {
    private final Object manager;
    private final int action;
    private final Object arg;
    private final Activity activity;

    public ManagerActionTask(Object manager, int action) { this(manager, action, null, null); }

    public ManagerActionTask(Object manager, int action, Object arg) { this(manager, action, arg, null); }

    public ManagerActionTask(Object manager, int action, Object arg, Activity activity) {
        this.manager = manager;
        this.action = action;
        this.arg = arg;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (action) {
            case 1: // init: no remote configuration is fetched, the local one is applied
                call(manager, "applyRemoteConfig", null, null);
                break;
            case 4: // present a fullscreen ad
                if (activity != null) com.velvovik.internal.services.AdServices.contextService.attach(activity);
                call(arg, "presentAd", activity);
                break;
            case 19:
                call(manager, "completeInitialization");
                break;
            default: // 15: queued load requests; nothing loads without network adapters
                break;
        }
    }

    private static void call(Object target, String name, Object... args) {
        for (Method m : target.getClass().getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                try {
                    m.invoke(target, args);
                } catch (Exception e) {
                    Log.e("CAS.AI", name + " failed", e);
                }
                return;
            }
        }
    }
}
