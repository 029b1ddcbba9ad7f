/*
 * Builds AdsInitializerImpl from a ManagerBuilder with an id and an ad-type bit mask, then asks it
 * to show a full-screen ad and records the AdContext callbacks. One case, with no networks
 * configured, ends in an error after the loopers run; the other, with the ad type disabled, fails
 * inside the show call itself.
 */
package com.velvovik.internal.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import ads.AdContext;
import android.app.Activity;
import android.os.Looper;
import com.velvovik.sdk.base.MainThread;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Drives the mediation core (AdsInitializerImpl, FullscreenAdPresenter) through one request. */
@RunWith(RobolectricTestRunner.class)
public class MediationCoreTest {

    /**
     * Drains the main looper and the looper behind MainThread.executor three times over, so work
     * that one thread hands to the other can still run to completion.
     */
    private static void idle() {
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            shadowOf(MainThread.executor.handler.getLooper()).idle();
        }
    }

    @Test
    public void interstitialWithoutNetworksEndsInNoConfigError() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The mask 1|2|4, which is 7, sets three ad-type bits; the second test sets only bit 1.
        AdsInitializerImpl manager = new AdsInitializerImpl(new ManagerBuilder("test-id", 1 | 2 | 4));
        idle();
        assertEquals("test-id", manager.getInitId());
        assertFalse(manager.isInterstitialReady());
        assertFalse(manager.isReady());

        List<String> events = new ArrayList<>();
        manager.showInterstitial(activity, new AdContext() {
            @Override public void onError(String message) { events.add("error:" + message); }
            @Override public void onComplete() { events.add("complete"); }
        });
        idle();
        // The list holds only the error, so onComplete never ran after the configuration failure.
        assertEquals(List.of("error:Invalid configuration"), events);
    }

    @Test
    public void disabledAdTypeIsReportedAtOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdsInitializerImpl manager = new AdsInitializerImpl(new ManagerBuilder("banner-only", 1));
        idle();
        List<String> events = new ArrayList<>();
        manager.showRewardedAd(activity, new AdContext() {
            @Override public void onError(String message) { events.add(message); }
        });
        // Asserted without idle(), so the disabled-type error must arrive inside showRewardedAd
        // itself.
        assertEquals(List.of("Ad type is disabled"), events);
        // This error is reported to the caller only and is not kept as the manager's error
        // message.
        assertNull(manager.getErrorMessage());
    }
}
