// Stand-in for the CAS SDK's error for an ad format an adapter cannot load.
package errors;

public class UnsupportedFormatException extends IllegalArgumentException {
    public UnsupportedFormatException() { super("Unsupported ad format"); }
}
