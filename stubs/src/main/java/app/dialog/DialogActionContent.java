// Stand-in for the exchange rendering SDK's MRAID controller state (its host and lazily built helpers); no creative is shown here, so events are only logged.
package app.dialog;

import android.util.Log;

public class DialogActionContent {
    public final Object host;
    public Object resizer, urlHandler, calendar, sdkState, mraidHolder;
    // Cloud Firestore's GrpcCallProvider fields (TaskCallable mode 0 resets its channel with them).
    public Object context, queue, credentials, callOptions;

    public DialogActionContent(Object host) { this.host = host; }

    public void dispatchEvent(Object webView, boolean expand, Object creativeEvent, Object callback) {
        Log.d("MraidController", "Event not handled (rendering SDK not served): " + creativeEvent);
    }
}
