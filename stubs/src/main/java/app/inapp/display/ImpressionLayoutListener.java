// Stand-in for In-App Messaging's layout listener that reports the impression once laid out (not served here).
package app.inapp.display;

import android.view.ViewTreeObserver;

public interface ImpressionLayoutListener extends ViewTreeObserver.OnGlobalLayoutListener {
}
