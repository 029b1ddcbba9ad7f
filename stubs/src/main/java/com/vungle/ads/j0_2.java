// Stand-in for Vungle's banner view (obfuscated name j0): an empty view whose load reports no serve.
package com.vungle.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class j0_2 extends FrameLayout implements q_2 {
    public final String placementId;
    public final i0_2 size;
    private p_2 listener;

    public j0_2(Context context, String placementId, i0_2 size) {
        super(context);
        this.placementId = placementId;
        this.size = size;
    }

    public void setAdListener(p_2 l) { listener = l; }

    public String getCreativeId() { return null; }

    /**
     * Fails at once, in the caller's frame, unlike Vungle's asynchronous load.
     */
    public void load(String adMarkup) {
        if (listener != null) listener.onAdFailedToLoad(this, new k0_2("Vungle SDK is not served in this build"));
    }

    public void finishAd() { removeAllViews(); }
}
