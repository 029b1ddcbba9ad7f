// Stand-in for the exchange rendering SDK's banner container view (an empty view holding its config and listener).
package com.velvovik.adapters.exchange.api.rendering;

import android.content.Context;
import android.widget.FrameLayout;
import com.velvovik.adapters.exchange.configuration.AdUnitConfiguration;

public class ExchangeAdView extends FrameLayout {
    public AdUnitConfiguration config;
    public Object adListener;

    public ExchangeAdView(Context context) { super(context); }
}
