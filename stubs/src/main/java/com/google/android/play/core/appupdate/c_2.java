// Stand-in for an R8-merged static helper class that the decompiled code names c_2 (its members come from several libraries).
package com.google.android.play.core.appupdate;

import android.text.TextUtils;
import android.widget.TextView;

public final class c_2 {
    private c_2() {}

    // data-binding TextViewBindingAdapter.setText: sets the text only when it changed.
    public static void X(TextView view, CharSequence text) {
        if (!TextUtils.equals(view.getText(), text)) view.setText(text);
    }

    // CAS SDK members: error text of a code.
    public static String e0(int code) { return SdkUtils.errorMessage(code); }

    // CAS SDK: ad type flags of a placement key.
    public static int b0(ads.AdUnitKey key) { return key.adType.flag(); }

    // CAS SDK: load timeout in ms (the global timeout, or the settings default).
    public static long c0(ads.AdsSettings settings) {
        return com.velvovik.internal.services.AdServices.timeoutMs;
    }

    // CAS SDK: releases an agent whose banner container was lost.
    public static void k0(com.velvovik.mediation.MediationAgent agent) {
        SdkUtils.releaseAgent(agent);
        agent.disposeAd();
    }

    // CAS SDK: log line.
    public static void g0(int level, String tag, String message) { android.util.Log.println(level, "CAS.AI", tag + message); }

    // CAS SDK: agent status code to mediation error code (timeouts are 3, negatives internal).
    public static int l0(int status) { return status == 40 ? 3 : Math.max(status, 0); }

    // CAS SDK: class lookup, null when absent.
    public static Class<?> n0(String className) { return SdkUtils.findClass(className); }

    // Immutable list copy of an array (OkHttp's immutableList outline).
    public static <T> java.util.List<T> R(T[] items) {
        return java.util.Collections.unmodifiableList(java.util.Arrays.asList(items.clone()));
    }

    // emoji2 default config: a font-request loader when the device has a font provider, else null.
    public static androidx.emoji2.text.n_2.Config v(android.content.Context context) {
        android.content.Intent query = new android.content.Intent("androidx.content.action.LOAD_EMOJI_FONT");
        // Any matching provider counts here; emoji2's default config takes only a system-installed
        // provider and checks its signature.
        return context.getPackageManager().queryIntentContentProviders(query, 0).isEmpty() ? null
                : new androidx.emoji2.text.n_2.Config(new androidx.emoji2.text.n_2(context));
    }
}
