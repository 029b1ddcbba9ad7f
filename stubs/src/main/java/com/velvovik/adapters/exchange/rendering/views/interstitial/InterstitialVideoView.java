// Stand-in for the exchange rendering SDK's video interstitial dialog (an empty dialog).
package com.velvovik.adapters.exchange.rendering.views.interstitial;

import android.app.Dialog;
import android.content.Context;
import android.widget.FrameLayout;
import com.velvovik.adapters.exchange.configuration.AdUnitConfiguration;
import com.velvovik.adapters.exchange.rendering.bidding.display.ExchangeDisplayAd;

public class InterstitialVideoView extends Dialog {
    public final ExchangeDisplayAd.Container container;
    public final ExchangeDisplayAd.InterstitialManager manager;
    public final AdUnitConfiguration config;
    public final FrameLayout adViewContainer;
    public boolean hasNextCreative;
    public Object dialogListener;

    public InterstitialVideoView(Context context, ExchangeDisplayAd.Container container, ExchangeDisplayAd.InterstitialManager manager, AdUnitConfiguration config) {
        super(context);
        this.container = container; this.manager = manager; this.config = config;
        adViewContainer = new FrameLayout(context);
        setContentView(adViewContainer);
    }
}
