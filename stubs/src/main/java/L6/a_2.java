// Stand-in for In-App Messaging's campaign-fetch lambdas (17 filter, 18 success log, 19 error log) (not served here).
package L6;

import android.util.Log;

public final class a_2 implements C9.c_2, app.signal.Sink {
    final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    public Object apply(Object value) {
        O5.d_2 r = (O5.d_2) value;
        return r.a != null && r.b != null;
    }

    public void accept(Object value) {
        if (kind == 18) I5.d_2.a("Successfully fetched campaigns: " + value);
        else Log.w("FIAM.Headless", "Service fetch error: " + value);
    }
}
