// Stand-in for R8's unboxed-enum helper (renamed): unboxed values are ordinal + 1, 0 meaning null.
package enums;

public final class EnumOrdinals {
    public static int ordinalOf(int unboxed) {
        if (unboxed == 0) throw new NullPointerException();
        return unboxed - 1;
    }
}
