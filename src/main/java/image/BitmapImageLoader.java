package image;

/** Holds the pager that page-scroll accessibility actions move. */
public class BitmapImageLoader {
    public final Object pager;

    public BitmapImageLoader(Object pager) {
        this.pager = pager;
    }
}
