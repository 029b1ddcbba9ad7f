// Stand-in for ExoPlayer 2 internals (not served here) (a status message wrapping a callback payload).
package app.connection;

import app.worker.CallbackInfo;

public class StatusMessage {
    public final CallbackInfo info;

    public StatusMessage(CallbackInfo info) { this.info = info; }
}
