// Stand-in for Vungle's banner ad listener (obfuscated name p).
package com.vungle.ads;

public interface p_2 {
    void onAdLoaded(q_2 ad);
    void onAdStart(q_2 ad);
    void onAdImpression(q_2 ad);
    void onAdEnd(q_2 ad);
    void onAdClicked(q_2 ad);
    void onAdLeftApplication(q_2 ad);
    void onAdFailedToLoad(q_2 ad, k0_2 error);
    void onAdFailedToPlay(q_2 ad, k0_2 error);
}
