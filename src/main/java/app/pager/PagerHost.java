package app.pager;

/** Holds the pager that page-scroll accessibility actions move. */
public class PagerHost {
    /**
     * Stored as Object, so a user must cast it back to its pager type.
     */
    public final Object pager;

    public PagerHost(Object pager) {
        this.pager = pager;
    }
}
