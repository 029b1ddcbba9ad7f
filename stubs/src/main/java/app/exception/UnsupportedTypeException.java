// Stand-in for the popup-dialog library's configuration error.
package app.exception;

public class UnsupportedTypeException extends RuntimeException {
    public final int code;

    public UnsupportedTypeException(String message, int code) {
        super(message);
        this.code = code;
    }
}
