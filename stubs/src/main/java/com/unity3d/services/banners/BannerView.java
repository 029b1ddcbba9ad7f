// Stand-in for Unity Ads' BannerView: an empty view whose load reports no fill.
package com.unity3d.services.banners;

import android.app.Activity;
import android.widget.FrameLayout;
import com.unity3d.ads.UnityAdsLoadOptions;

public class BannerView extends FrameLayout {
    public interface IListener {
        void onBannerLoaded(BannerView view);

        void onBannerClick(BannerView view);

        void onBannerFailedToLoad(BannerView view, BannerErrorInfo info);

        void onBannerLeftApplication(BannerView view);
    }

    public final String placementId;
    public final UnityBannerSize size;
    private IListener listener;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
        this.size = size;
    }

    public IListener getListener() { return listener; }

    public void setListener(IListener l) { listener = l; }

    /**
     * This stub requests nothing and at once reports a NO_FILL failure to the listener, unlike
     * Unity Ads, which requests a banner ad.
     */
    public void load(UnityAdsLoadOptions options) {
        if (listener != null) listener.onBannerFailedToLoad(this, new BannerErrorInfo("Unity Ads SDK is not served in this build", BannerErrorCode.NO_FILL));
    }

    public void destroy() { listener = null; removeAllViews(); }
}
