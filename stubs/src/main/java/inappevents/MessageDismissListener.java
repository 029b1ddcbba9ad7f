// Stand-in for In-App Messaging's dismiss click listener (not served here).
package inappevents;

import android.view.View;

public interface MessageDismissListener extends View.OnClickListener {
}
