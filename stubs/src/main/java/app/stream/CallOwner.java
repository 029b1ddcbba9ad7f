// Stand-in for Cloud Firestore's GrpcCallProvider as the renamed build names it (not served here): owns the async queue calls run on.
package app.stream;

import app.async.ChannelManager;

public class CallOwner {
    public ChannelManager channel;
}
