// Stand-in for DivKit's (obfuscated) storage error helper.
package b9;

public final class j_2 {
    // Wraps a database failure during the named operation.
    public static l_2 t(Object database, Throwable e, String operation) {
        return new l_2("Unexpected exception on database access: " + operation, e);
    }
}
