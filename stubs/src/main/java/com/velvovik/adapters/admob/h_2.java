// Stand-in for the CAS AdMob native paid-event listener under its obfuscated name (f: its agent).
package com.velvovik.adapters.admob;

public class h_2 {
    public Agent f;

    public interface Agent {
        void setCreativeIdentifier(String id);

        void onNativeAdLoaded(g data);
    }
}
