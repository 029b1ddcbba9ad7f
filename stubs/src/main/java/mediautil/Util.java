// Stand-in for ExoPlayer 2 internals (not served here) (Util.binarySearchCeil).
package mediautil;

import java.util.Arrays;

public final class Util {
    public static int binarySearch(long[] array, long value, boolean inclusive) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) return ~index;
        while (index < array.length - 1 && array[index + 1] == value) index++;
        return inclusive ? index : index + 1;
    }
}
