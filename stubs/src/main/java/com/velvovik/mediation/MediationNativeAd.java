// Stand-in for the CAS SDK's native ad content base.
package com.velvovik.mediation;

import android.content.Context;
import android.view.View;
import com.velvovik.sdk.nativead.NativeAdLayout;

public abstract class MediationNativeAd {
    public boolean throughOpenBidding;
    public Object mediaContent;

    public void destroy() {}

    public View createAdChoicesView(Context context) { return null; }

    public View createMediaView(Context context) { return null; }

    public abstract void registerView(NativeAdLayout view) throws Exception;
}
