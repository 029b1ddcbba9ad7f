// Stand-in for ExoPlayer 2 internals (not served here) (Util.binarySearchCeil and Util.EMPTY_BYTE_ARRAY).
package mediautil;

import java.util.Arrays;

public final class Util {
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

    public static int binarySearch(long[] array, long value, boolean inclusive) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) return ~index;
        while (index < array.length - 1 && array[index + 1] == value) index++;
        return inclusive ? index : index + 1;
    }
}
