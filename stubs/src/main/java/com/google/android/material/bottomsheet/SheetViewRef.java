// Stand-in accessor for BottomSheetBehavior's package-private view reference (viewRef), which the code reads directly.
package com.google.android.material.bottomsheet;

import java.lang.ref.Reference;

public final class SheetViewRef {
    public static Reference<?> of(BottomSheetBehavior<?> behavior) { return behavior.viewRef; }
}
