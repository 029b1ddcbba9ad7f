// Stand-in for ExoPlayer 2 internals (not served here) (Util: SDK level, the empty byte array and binary searches).
package com.google.android.exoplayer2.util;

import android.os.Build;

import java.util.Arrays;

/**
 * Both searches act as ExoPlayer's do with stayInBounds false, an argument this stub drops.
 */
public final class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

    public static int binarySearchFloor(long[] array, long value, boolean inclusive) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) return -(index + 2);
        while (index > 0 && array[index - 1] == value) index--;
        return inclusive ? index : index - 1;
    }

    public static int binarySearchCeil(long[] array, long value, boolean inclusive) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) return ~index;
        while (index < array.length - 1 && array[index + 1] == value) index++;
        return inclusive ? index : index + 1;
    }
}
