// Stand-in for an R8-outlined string builder helper (starts a builder with the given parts).
package text;

public final class PathJoinHelper {
    public static StringBuilder startBuilder(Object... parts) {
        StringBuilder b = new StringBuilder();
        for (Object p : parts) b.append(p);
        return b;
    }
}
