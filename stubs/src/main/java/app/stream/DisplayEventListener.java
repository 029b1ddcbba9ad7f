// Stand-in for In-App Messaging's metrics-logger callbacks (3 = display error, 4 = dismiss) (not served here).
package app.stream;

import com.google.android.gms.tasks.OnSuccessListener;

public final class DisplayEventListener implements OnSuccessListener<Object> {
    final int kind;
    final O5.D_2 logger;
    final S5.i_2 message;
    final Object reason;

    public DisplayEventListener(int kind, O5.D_2 logger, S5.i_2 message, Object reason) {
        this.kind = kind;
        this.logger = logger;
        this.message = message;
        this.reason = reason;
    }

    public void onSuccess(Object installationId) {
        logger.c(message, (kind == 3 ? "fiam_error:" : "fiam_dismiss:") + reason, kind == 4);
    }
}
