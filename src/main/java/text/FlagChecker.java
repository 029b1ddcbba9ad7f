package text;

/** Starts a label builder from two parts. */
public final class FlagChecker {
    private FlagChecker() {}

    /**
     * A null second appends the text "null". A null first throws.
     */
    public static StringBuilder concat(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
