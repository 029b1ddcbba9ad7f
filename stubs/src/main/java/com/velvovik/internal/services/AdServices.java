// Stand-in for the CAS SDK's service locator (context, privacy, analytics, network state, adapters).
package com.velvovik.internal.services;

import ads.AdManager;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import com.velvovik.internal.AdapterSession;
import com.velvovik.internal.consent.ConsentManager;
import com.velvovik.sdk.base.MainThread;
import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.HashSet;
import loader.NetworkAdapterLoader;

public final class AdServices {
    public static boolean isTestMode, debugLog, debugLogEnabled, debugMode, isDebug;
    public static int timeoutMs = 5000;
    public static int impressionDepth;
    public static long impressionRevenue, bundleRevenue;
    public static final DecimalFormat formatForPrice = new DecimalFormat("0.######");
    public static final HashMap<String, WeakReference<AdManager>> initializers = new HashMap<>();
    public static final ContextService contextService = new ContextService();
    public static final ContextService appInfo = contextService, appHolder = contextService, lifecycle = contextService;
    public static final Privacy privacy = new Privacy();
    public static final Privacy consent = privacy;
    public static final ConsentManager consentManager = new ConsentManager();
    public static final Analytics analytics = new Analytics();
    public static final DeviceInfo deviceInfo = new DeviceInfo();
    public static final Connectivity network = new Connectivity(), connectivity = network;
    public static final NetworkAdapterLoader networkLoader = new NetworkAdapterLoader();
    public static final NetworkAdapterLoader adapterLoader = networkLoader;
    public static AdapterSession session;
    public static boolean paused, disabled;

    public static boolean isTestMode() { return isTestMode; }

    public static boolean isPaused() { return paused; }

    public static boolean isDisabled() { return disabled; }

    public static boolean isAppInBackground() { return paused; }

    /** Runs the task on the SDK worker thread: returns true when it had to be re-posted there. */
    public static boolean dispatch(Runnable task) {
        if (MainThread.isWorkerThread()) return false;
        MainThread.executor.execute(task);
        return true;
    }

    public static final class ContextService {
        private Context context;
        private WeakReference<Activity> activity;

        /** Keeps the application context and follows the resumed activity (banner views attach their context). */
        public void attach(Context c) {
            if (context != null) return;
            context = c.getApplicationContext();
            if (c instanceof Activity) activity = new WeakReference<>((Activity) c);
            if (context instanceof Application) ((Application) context).registerActivityLifecycleCallbacks(new Lifecycle());
        }

        private final class Lifecycle implements Application.ActivityLifecycleCallbacks {
            @Override public void onActivityCreated(Activity a, Bundle b) {}
            @Override public void onActivityStarted(Activity a) {}
            @Override public void onActivityResumed(Activity a) { activity = new WeakReference<>(a); paused = false; }
            @Override public void onActivityPaused(Activity a) { paused = true; }
            @Override public void onActivityStopped(Activity a) {}
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            @Override public void onActivityDestroyed(Activity a) { if (obtainActivity() == a) activity = null; }
        }

        public Context getContext() { return context; }

        public Application getApplication() { return (Application) context; }

        public Activity obtainActivity() { return activity == null ? null : activity.get(); }

        public Activity currentActivity() { return obtainActivity(); }

        public String info() { return context == null ? "" : context.getPackageName(); }
    }

    public static final class Privacy {
        public int gdprState, ccpaState, taggedAudience, consentStatus;
        public String policy, regulation;

        public boolean usesCcpa() { return "ccpa".equals(regulation) || ccpaState != 0; }

        public boolean appliesGdpr() { return "gdpr".equals(regulation) || gdprState != 0; }

        public boolean isConsentRequired() { return appliesGdpr() && gdprState == 0; }
    }

    public static final class Analytics {
        public int flags, loadStatus = 4;
        public float sampleRate, priceMultiplier = 1f;
        public Config config;
        public Handler handler;

        public interface Handler {
            void reportEvent(String network, String adType, String unitId, String creativeId, int accuracy, double cpm);
        }

        public static final class Config { public String analyticsID; }

        public void refresh() {}

        public void logEvent(Bundle bundle, String name) { sendBundle(bundle, name); }

        public void sendBundle(Bundle bundle, String name) {
            if (debugLog) Log.d("CAS.AI", "Analytics " + name + " " + bundle);
        }

        public void sendEvent(String network, String adType, String unitId, double cpm) {
            Bundle b = new Bundle();
            b.putString("network", network);
            b.putString("ad", adType);
            b.putString("unit", unitId);
            b.putDouble("value", cpm);
            sendBundle(b, "ad_impression");
        }
    }

    public static final class DeviceInfo {
        public String ipv4, ipv6, countryIso3, userAgent, advertisingId;
        public HashSet<String> blockedApps, blockedDomains, blockedCategories;

        /** No lookup service is called here: the address stays unknown. */
        public void requestGlobalIp() {}
    }

    public static final class Connectivity {
        public boolean isConnected() {
            Context c = contextService.getContext();
            if (c == null) return false;
            ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            return info != null && info.isConnected();
        }
    }
}
