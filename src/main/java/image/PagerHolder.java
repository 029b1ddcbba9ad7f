package image;

/** Holds the pager that page-scroll accessibility actions move. */
public class PagerHolder {
    /**
     * Stored as Object, so a user must cast it back to its pager type.
     */
    public final Object pager;

    public PagerHolder(Object pager) {
        this.pager = pager;
    }
}
