// Stand-in for the Vungle (Liftoff) SDK entry point; the SDK is not served, so it is never initialized.
package com.vungle.ads;

import android.content.Context;

public final class VungleAds {
    /**
     * Always false here; the Vungle SDK gives true once initialized.
     */
    public static boolean isInitialized() { return false; }

    public static String getBiddingToken(Context context) { return null; }

    public static String getSdkVersion() { return "0"; }
}
