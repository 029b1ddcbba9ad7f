// Stand-in for DivKit's error reporting entry point (renamed): logs the error against the view.
package app.binding;

import android.util.Log;
import android.view.View;

public final class ErrorReporter {
    public static void report(View view, Throwable error) { Log.e("Div2View", String.valueOf(view), error); }
}
