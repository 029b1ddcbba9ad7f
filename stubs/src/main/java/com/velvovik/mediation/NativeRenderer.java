// Stand-in for the CAS SDK's native ad renderer base.
package com.velvovik.mediation;

import android.content.Context;
import android.view.View;
import com.velvovik.sdk.nativead.NativeAdView;

public abstract class NativeRenderer {
    public void releaseAd() {}

    public View createIconView(Context context) { return null; }

    public View createMediaView(Context context) { return null; }

    public abstract void registerViews(NativeAdView view);
}
