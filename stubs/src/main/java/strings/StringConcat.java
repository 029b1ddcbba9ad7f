// Stand-in for an R8 string-building outline (renamed): appends the last value and suffix.
package strings;

public final class StringConcat {
    public static String finish(StringBuilder sb, long value, String suffix) { return sb.append(value).append(suffix).toString(); }
}
