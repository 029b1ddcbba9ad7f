// Stand-in for In-App Messaging's display (binds the active message to an activity) (not served here).
package G5;

import android.app.Activity;

public final class g {
    public S5.i_2 l;
    public E5.E_2 m;
    public Activity host;

    public void d(Activity activity) {
        host = activity;
        I5.d_2.a("Binding message to " + activity.getLocalClassName());
    }
}
