// Stand-in for appcompat's ViewUtils (obfuscated): computeFitSystemWindows through the hidden View method.
package androidx.appcompat.widget;

import android.graphics.Rect;
import android.view.View;
import java.lang.reflect.Method;

public final class m1_2 {
    public static void a(View view, Rect inoutInsets, Rect outLocalInsets) {
        try {
            Method m = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
            m.setAccessible(true);
            m.invoke(view, inoutInsets, outLocalInsets);
        } catch (ReflectiveOperationException | RuntimeException ignored) {
        }
    }
}
