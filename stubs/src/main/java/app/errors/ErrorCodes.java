// Stand-in for the Mintegral bidding adapter's error-message parser: (mediation error code, message).
package app.errors;

public final class ErrorCodes {
    public final Object code, message;

    ErrorCodes(Object code, Object message) { this.code = code; this.message = message; }

    public static ErrorCodes fromMessage(String message) {
        String m = message == null ? "Unknown error" : message;
        String l = m.toLowerCase();
        int code = l.contains("no fill") || l.contains("no ads") ? 3 : l.contains("network") ? 2 : l.contains("timeout") ? 4 : 0;
        return new ErrorCodes(code, m);
    }
}
