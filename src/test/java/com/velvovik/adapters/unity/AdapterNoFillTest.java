/*
 * Requests a Unity interstitial through its mediation agent and checks that the load ends in one
 * failure callback with status code 3 and that nothing is left cached.
 */
package com.velvovik.adapters.unity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.velvovik.internal.mediation.MediationLoadListener;
import com.velvovik.mediation.MediationAgent;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Runs the Unity interstitial adapter's load to its no-fill callback (Unity Ads is not served). */
@RunWith(RobolectricTestRunner.class)
public class AdapterNoFillTest {
    @Test
    public void unityInterstitialLoadEndsInNoFill() {
        UnityInterstitialAd agent = new UnityInterstitialAd("placement");
        List<Integer> failures = new ArrayList<>();
        agent.setLoadListener(new MediationLoadListener() {
            // Only the failure callback is overridden, so this list records every failure with its
            // status code.
            @Override public void onAgentFailed(MediationAgent a) { failures.add(a.getStatusCode()); }
        });
        agent.requestAd();
        // The failure callback is posted to the main looper, so it only runs once the looper is
        // idled.
        shadowOf(Looper.getMainLooper()).idle();
        // Comparing with List.of(3) proves exactly one failure arrived, not merely that one did.
        assertEquals(List.of(3), failures);
        assertFalse(agent.isAdCached());
    }
}
