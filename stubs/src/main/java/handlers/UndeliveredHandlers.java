// Stand-in for kotlinx.coroutines' undelivered-element hook: by default the element is dropped and logged.
package handlers;

import android.util.Log;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UndeliveredHandlers {
    public static Function2<Object, Throwable, Unit> onUndelivered = (element, cause) -> {
        Log.w("Channel", "undelivered element " + element, cause);
        return Unit.INSTANCE;
    };
}
