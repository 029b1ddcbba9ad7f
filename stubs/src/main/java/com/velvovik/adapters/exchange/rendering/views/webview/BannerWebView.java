// Stand-in for the exchange rendering SDK's banner web view (an empty view; nothing is rendered here).
package com.velvovik.adapters.exchange.rendering.views.webview;

import android.content.Context;
import androidx.appcompat.widget.ViewHolder;

public class BannerWebView extends h_2 {
    public final ViewHolder holder;

    public BannerWebView(Context context, ViewHolder holder) { super(context); this.holder = holder; }
}
