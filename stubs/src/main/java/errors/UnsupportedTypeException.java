// Stand-in for a renamed unsupported-value error carrying the offending type code.
package errors;

public class UnsupportedTypeException extends IllegalArgumentException {
    public final int type;

    public UnsupportedTypeException(int type) {
        super("Unsupported type: " + type);
        this.type = type;
    }
}
