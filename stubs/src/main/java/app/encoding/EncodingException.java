// Stand-in for datatransport's EncodingException (the served artifact has no class under this name).
package app.encoding;

public final class EncodingException extends RuntimeException {
    public EncodingException(String message, Throwable cause) {
        super(message, cause);
    }
}
