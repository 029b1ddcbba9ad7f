// Stand-in for RxJava's CompositeException (not served here).
package exceptions;

public final class CompositeException extends RuntimeException {
    public CompositeException(Throwable first, Throwable second) {
        super("2 exceptions occurred.", first);
        addSuppressed(second);
    }
}
