// Stand-in accessor for SideSheetBehavior's private view reference (viewRef), which the code reads directly.
package com.google.android.material.sidesheet;

import java.lang.ref.Reference;
import java.lang.reflect.Field;

public final class SheetViewRef {
    public static Reference<?> of(SideSheetBehavior<?> behavior) {
        try {
            Field field = SideSheetBehavior.class.getDeclaredField("viewRef");
            field.setAccessible(true);
            return (Reference<?>) field.get(behavior);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
