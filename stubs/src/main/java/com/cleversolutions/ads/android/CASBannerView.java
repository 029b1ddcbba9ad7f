// Stand-in for the CAS SDK's CASBannerView: a layout-holdable view that shows no ad (every load ends in no fill).
package com.cleversolutions.ads.android;

import ads.AdManager;
import ads.AdSize;
import ads.AdType;
import android.content.Context;
import android.util.AttributeSet;
import com.cleversolutions.ads.AdViewListener;
import com.velvovik.internal.impl.BannerContainer;
import com.velvovik.internal.services.AdServices;

public class CASBannerView extends BannerContainer {
    public CASBannerView(Context context) { this(context, null); }

    public CASBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AdServices.contextService.attach(context);
    }

    public void setManager(AdManager manager) {
        this.manager = manager;
        if (manager != null) loadNextAd();
    }

    public void setSize(AdSize size) { this.size = size; }

    public void setAdListener(AdViewListener listener) { adListener = listener; }

    public boolean isLoaded() { return loaded; }

    public void load() { loadNextAd(); }

    @Override
    public void loadNextAd() {
        if (manager == null || !manager.isAdTypeEnabled(AdType.Banner)) handleError(1002, true);
        else handleError(3, true); // no network adapters are bundled: no fill
    }

    public void destroy() {
        manager = null;
        adListener = null;
        loaded = false;
        removeAllViews();
    }
}
