// Stand-in for the exchange rendering SDK's calendar wrapper singleton (obfuscated a): a.b is the calendar helper.
package com.velvovik.adapters.exchange.rendering.sdk.calendar;

import app.ads.LastPageAd;

public final class a_2 {
    public static final Holder a = new Holder();

    public static class Holder {
        public final LastPageAd b = new LastPageAd();
    }
}
