// Stand-in for ExoPlayer 2 internals (not served here) (connection state: pending item, last callback, handler and event dispatcher).
package app.connection;

import android.os.Handler;
import android.os.Looper;

import app.events.EventDispatcher;
import app.worker.CallbackInfo;

public class ConnectionState {
    public CallbackInfo callbackInfo;
    public SortableItem pending;
    public EventDispatcher dispatcher;
    public MessageHandler handler;

    public static class MessageHandler {
        public final Handler handler;

        public MessageHandler(Looper looper) { handler = new Handler(looper); }

        public boolean sendMessage(int what, Object obj) { return handler.sendMessage(handler.obtainMessage(what, obj)); }
    }
}
