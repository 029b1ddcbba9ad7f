// Stand-in for Vungle's NativeAd (loads report no serve; nothing is registered for display).
package com.vungle.ads;

import android.content.Context;
import android.view.View;
import java.util.Collection;
import media.MediaView;

public class NativeAd extends BaseAd {
    private int adOptionsPosition;

    public NativeAd(Context context, String placementId) { super(context, placementId); }

    public void setAdOptionsPosition(int position) { adOptionsPosition = position; }

    public void registerViewForInteraction(View root, MediaView media, View icon, Collection<? extends View> clickables) {
        // Always throws here, unlike Vungle's NativeAd, which registers these views.
        throw new IllegalStateException("No Vungle native ad is loaded");
    }

    public void unregisterView() {}
}
