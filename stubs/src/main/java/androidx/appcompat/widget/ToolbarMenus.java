// Stand-in access to Toolbar's package-private menu members for R8-merged callers outside its package.
package androidx.appcompat.widget;

import androidx.core.view.MenuHostHelper;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ToolbarMenus {
    public static ActionMenuView menuView(Toolbar t) { return t.mMenuView; }

    public static Object callback(Toolbar t) { return t.mMenuBuilderCallback; }

    public static CopyOnWriteArrayList<?> providers(Toolbar t) {
        try {
            java.lang.reflect.Field f = MenuHostHelper.class.getDeclaredField("mMenuProviders");
            f.setAccessible(true);
            return (CopyOnWriteArrayList<?>) f.get(t.mMenuHostHelper);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
