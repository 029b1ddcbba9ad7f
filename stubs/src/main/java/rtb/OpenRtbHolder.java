// Stand-in for the exchange rendering SDK's holder of a bid request (kind 20 starts with an empty OpenRTB request).
package rtb;

import com.velvovik.adapters.exchange.rendering.models.openrtb.OpenRtbRequest;

public class OpenRtbHolder {
    public final int kind;
    public Object request;

    public OpenRtbHolder(int kind) {
        this.kind = kind;
        if (kind == 20) request = new OpenRtbRequest();
    }
}
