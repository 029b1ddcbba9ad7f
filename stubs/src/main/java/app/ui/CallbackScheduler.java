// Stand-in for DivKit's main-thread callback scheduler (renamed): its handler.
package app.ui;

import android.os.Handler;
import android.os.Looper;

public class CallbackScheduler {
    public final Handler handler = new Handler(Looper.getMainLooper());
}
