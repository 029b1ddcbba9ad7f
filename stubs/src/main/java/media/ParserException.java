// Stand-in for ExoPlayer 2 internals (not served here) (ParserException).
package media;

import java.io.IOException;

public class ParserException extends IOException {
    public final boolean contentIsMalformed;
    public final int dataType;

    /**
     * Public here, whereas ExoPlayer's is protected.
     */
    public ParserException(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
        this.dataType = dataType;
    }
}
