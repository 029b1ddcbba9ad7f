// Stand-in for DivKit's (obfuscated) storage exception.
package b9;

public class l_2 extends RuntimeException {
    public l_2(String message, Throwable cause) { super(message, cause); }
}
