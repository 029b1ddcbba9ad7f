package clicks;

/** Receives whether the current time (IST) is past the unlock hour of a board's date. */
public interface TimeCheckListener {
    /**
     * true means the board's unlock time in IST has already passed.
     */
    void onTimeChecked(boolean isAfterCutoff);
}
