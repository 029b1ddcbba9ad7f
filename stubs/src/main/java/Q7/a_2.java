// Stand-in for DivKit's (obfuscated) declaration/parsing error with an optional reason code.
package Q7;

public class a_2 extends RuntimeException {
    public final int reason;

    public a_2(String message, Throwable cause) { this(message, cause, 0); }

    public a_2(String message, Throwable cause, int reason) {
        super(message, cause);
        this.reason = reason;
    }
}
