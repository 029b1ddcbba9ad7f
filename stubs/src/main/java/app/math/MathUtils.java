// Stand-in for Kotlin's Float.roundToInt under a renamed holder.
package app.math;

public final class MathUtils {
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) throw new IllegalArgumentException("Cannot round NaN value.");
        return Math.round(value);
    }
}
