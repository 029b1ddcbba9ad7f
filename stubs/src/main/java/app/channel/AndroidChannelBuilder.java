// Stand-in for Cloud Firestore's gRPC AndroidChannelBuilder as the renamed build names it (not served here).
package app.channel;

import android.content.Context;
import app.rpc.ChannelBuilder;
import app.rpc.RpcChannel;

public final class AndroidChannelBuilder {
    private final ChannelBuilder delegate;
    public Context context;

    public AndroidChannelBuilder(ChannelBuilder delegate) { this.delegate = delegate; }

    /**
     * Ignores context, unlike gRPC's network-aware channel.
     */
    public RpcChannel build() { return new RpcChannel(delegate.target); }
}
