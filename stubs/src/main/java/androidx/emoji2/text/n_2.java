// Stand-in for emoji2's font-request metadata loader (obfuscated): lock (f), loading executor (h). Font download is not part of this build, so loading reports failure.
package androidx.emoji2.text;

import android.content.Context;
import java.util.concurrent.Executor;

public class n_2 implements h_2 {
    public final Context context;
    public final Object f = new Object();
    public Executor h;

    public n_2(Context context) { this.context = context; }

    @Override
    public void a(j_2 callback) {
        Executor executor;
        synchronized (f) { executor = h; }
        // Always reports failure; emoji2's loader downloads the font instead.
        Runnable load = () -> callback.onFailed(new IllegalStateException("Emoji font download is not available in this build."));
        if (executor != null) executor.execute(load); else load.run();
    }

    // Default config holder: its metadata loader (b).
    public static final class Config {
        public final n_2 b;

        public Config(n_2 b) { this.b = b; }
    }
}
