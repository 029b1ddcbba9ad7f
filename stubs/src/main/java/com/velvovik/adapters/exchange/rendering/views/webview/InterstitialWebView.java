// Stand-in for the exchange rendering SDK's interstitial web view (an empty view; nothing is rendered here).
package com.velvovik.adapters.exchange.rendering.views.webview;

import android.content.Context;
import androidx.appcompat.widget.ViewHolder;

public class InterstitialWebView extends h_2 {
    public final ViewHolder holder;

    public InterstitialWebView(Context context, ViewHolder holder) { super(context); this.holder = holder; }
}
