// Stand-in for Cloud Firestore's channel-state watcher of GrpcCallProvider as the renamed build names it (not served here).
package app.stream;

import app.channel.Dispatcher;

public final class ChannelListener implements Runnable {
    public final Object provider;
    public final Dispatcher channel;

    public ChannelListener(Object provider, Dispatcher channel, int kind) {
        this.provider = provider;
        this.channel = channel;
    }

    public void run() {}
}
