// Stand-in for the CAS Mintegral bid banner ad under its obfuscated name: the Mintegral SDK is not served, so no view is built.
package com.velvovik.adapters.mintegral;

import android.view.View;
import com.mbridge.msdk.out.BannerSize;
import com.mbridge.msdk.out.Campaign;

public class b_2 {
    public final Campaign campaign;
    public final String bidToken;
    public final c_2 agent;

    public b_2(Campaign campaign, String bidToken, c_2 agent) { this.campaign = campaign; this.bidToken = bidToken; this.agent = agent; }

    public View d(c_2 agent, BannerSize size) { return null; }
}
