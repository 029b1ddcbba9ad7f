// Stand-in for Cloud Firestore's GrpcCallProvider (not served here): owns the async queue calls run on.
package app.stream;

import app.async.ChannelManager;

public class GrpcCallProvider {
    public ChannelManager channel;
}
