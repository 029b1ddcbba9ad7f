// Stand-in for In-App Messaging's display's auto-dismiss task (not served here).
package app.inappdisplay;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class DismissTask {
    public final Display display;
    public final Activity host;

    public DismissTask(Display display, Activity host) {
        this.display = display;
        this.host = host;
    }

    public static final class Display {
        public Object inAppMessage, callbacks;
        public View view;

        public void removeMessageView(Activity activity) {
            if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            view = null;
        }
    }
}
