// Stand-in for the exchange rendering SDK's bid loader / bid requester (a holder of the loader's state).
package loading;

import android.util.Log;
import com.velvovik.adapters.exchange.configuration.AdUnitConfiguration;
import com.velvovik.adapters.exchange.rendering.bidding.loader.BidLoaderListener;
import com.velvovik.mediation.bidding.BidUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class BidLoader {
    public final int kind;
    public Object listener, state, data, handle;
    public String label;

    public BidLoader(int kind) { this.kind = kind; }

    public BidLoader(AdUnitConfiguration config, BidUnit unit) {
        kind = 0;
        listener = unit;
        state = new AtomicBoolean(false);
        handle = (BidLoaderListener) message -> {
            ((AtomicBoolean) state).set(false);
            unit.onRequestFailed(message, 3, -1);
        };
    }

    public void fail(String logMessage, String message) {
        Log.w("BidLoader", logMessage);
        if (listener instanceof BidLoaderListener) ((BidLoaderListener) listener).onError(message);
    }
}
