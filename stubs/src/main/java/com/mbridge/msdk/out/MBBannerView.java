// Stand-in for Mintegral's MBBannerView: an empty view whose load reports a failure (SDK not served).
package com.mbridge.msdk.out;

import android.content.Context;
import android.widget.FrameLayout;

public class MBBannerView extends FrameLayout {
    private BannerSize size;
    private MBridgeIds ids;
    private int refreshTime;
    private boolean allowClose;
    private BannerAdListener listener;

    public MBBannerView(Context context) { super(context); }

    public void init(BannerSize size, String placementId, String unitId) {
        this.size = size;
        ids = new MBridgeIds(placementId, unitId, null);
    }

    public void setRefreshTime(int seconds) { refreshTime = seconds; }

    public void setAllowShowCloseBtn(boolean allow) { allowClose = allow; }

    public void setBannerAdListener(BannerAdListener l) { listener = l; }

    public void loadFromBid(String bidToken) {
        // The failure is reported inside this call, and when no listener is set nothing happens.
        if (listener != null) listener.onLoadFailed(ids, "EXCEPTION_RETURN_EMPTY: Mintegral SDK is not served in this build");
    }

    public String getCreativeIdWithUnitId() { return null; }

    public void release() { listener = null; removeAllViews(); }
}
