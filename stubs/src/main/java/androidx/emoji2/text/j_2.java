// Stand-in for emoji2's background-loader callback (obfuscated): reports the outcome and stops the loader's executor.
package androidx.emoji2.text;

import app.log.AdLog;
import java.util.concurrent.ThreadPoolExecutor;

public class j_2 {
    public final AdLog callback;
    public final ThreadPoolExecutor executor;

    public j_2(AdLog callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    public void onLoaded(Object repo) { executor.shutdown(); }

    public void onFailed(Throwable t) {
        try {
            callback.onFailure(t);
        } finally {
            executor.shutdown();
        }
    }
}
