// Stand-in for the CAS SDK's banner container state shared by the banner view and its refresh loop.
package com.velvovik.internal.impl;

import ads.AdManager;
import ads.AdSize;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.cleversolutions.ads.AdViewListener;
import com.cleversolutions.ads.android.CASBannerView;
import com.google.android.play.core.appupdate.SdkUtils;
import com.velvovik.internal.mediation.MediationController;
import com.velvovik.mediation.MediationAgent;
import com.velvovik.sdk.base.MainThread;
import state.SdkState;

public abstract class BannerContainer extends FrameLayout {
    protected AdManager manager;
    protected AdViewListener adListener;
    protected AdSize size = AdSize.BANNER;
    protected boolean loaded;
    protected MediationAgent agent;

    protected BannerContainer(Context context, AttributeSet attrs) { super(context, attrs); }

    public AdManager getManager() { return manager; }

    public AdViewListener getAdListener() { return adListener; }

    public AdSize getSize() { return size; }

    public boolean getInLoadedState() { return loaded; }

    public int getRefreshInterval() { return SdkState.settings.bannerRefreshInterval; }

    public abstract void loadNextAd();

    public void resetRefresh(MediationAgent agent, MediationController controller) { this.agent = agent; }

    /** Reports a failed load to the listener on the main thread. */
    public void handleError(int code, boolean notify) {
        loaded = false;
        if (!notify) return;
        String message = SdkUtils.errorMessage(code);
        MainThread.post(() -> {
            AdViewListener l = adListener;
            if (l != null) l.onAdViewFailed((CASBannerView) this, message);
        });
    }
}
