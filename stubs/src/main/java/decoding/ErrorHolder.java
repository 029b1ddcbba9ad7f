// Stand-in for Glide internals (named under renamed packages, not in glide's jar) (ExceptionCatchingInputStream's caught error).
package decoding;

import java.io.IOException;

public class ErrorHolder {
    public IOException exception;
}
