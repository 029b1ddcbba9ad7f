// Stand-in for the CAS SDK's internal utility class that the decompiled code names SdkUtils.
package com.google.android.play.core.appupdate;

import ads.AdManager;
import android.util.Log;
import com.velvovik.mediation.MediationAgent;
import java.util.Collection;

public final class SdkUtils {
    public static String errorMessage(int code) {
        switch (code) {
            case 0: return "Internal error";
            case 2: return "No internet connection detected";
            case 3: return "No Fill";
            case 6: return "Invalid configuration";
            case 1001: return "Ad not ready";
            case 1002: return "Ad type is disabled";
            case 2001: return "Interstitial interval not yet passed";
            case 2002: return "Another ad is already displayed";
            case 2003: return "App is in background";
            default: return "Error " + code;
        }
    }

    public static void printLog(int level, String tag, String message) { Log.println(level, "CAS.AI", tag + message); }

    public static String getManagerId(AdManager manager) { return manager.getInitId(); }

    public static Class<?> findClass(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable e) {
            return null;
        }
    }

    public static void cancelPending(Object queue) {
        if (queue instanceof Collection) ((Collection<?>) queue).clear();
    }

    public static void releaseAgent(MediationAgent agent) {
        agent.setContentListener(null);
        agent.setLoadListener(null);
    }
}
