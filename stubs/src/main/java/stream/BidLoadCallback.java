// Stand-in for the exchange rendering SDK's bid cache load callback: no creative can be rendered here, so the load ends in no fill.
package stream;

import ads.LoadListener;
import com.velvovik.adapters.exchange.configuration.AdUnitConfiguration;
import com.velvovik.adapters.exchange.rendering.bidding.data.bid.BidResponse;
import com.velvovik.adapters.exchange.rendering.bidding.display.ExchangeDisplayAd;

public class BidLoadCallback implements LoadListener {
    public final int kind;
    public final ExchangeDisplayAd ad;
    public final BidResponse response;
    public final AdUnitConfiguration config;

    public BidLoadCallback(int kind, ExchangeDisplayAd ad, BidResponse response, AdUnitConfiguration config) {
        this.kind = kind; this.ad = ad; this.response = response; this.config = config;
    }

    @Override
    public void onComplete() {
        if (ad.listener != null) ad.listener.onAdFailedToLoad("Exchange rendering SDK is not served in this build", 3);
    }
}
