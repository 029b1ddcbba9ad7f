// Stand-in for Cloud Firestore's small helpers as the renamed build names them (not served here).
package app.flags;

public final class FlagChecker {
    public static boolean hasFlag(int flags, int bit) { return (flags & (1 << bit)) != 0; }

    // Enum switch map: TokenType ordinal + 1 -> case index.
    public static int resolveType(int typeId) { return typeId - 1; }
}
