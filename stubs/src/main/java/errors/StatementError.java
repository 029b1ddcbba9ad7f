// Stand-in for DivKit's storage exception (renamed): message, related card id and cause.
package errors;

public class StatementError extends RuntimeException {
    public final String cardId;

    public StatementError(String message, String cardId, Throwable cause) {
        super(message, cause);
        this.cardId = cardId;
    }
}
