// Stand-in for In-App Messaging's InAppMessageLayoutConfig (not served here).
package inapplayout;

public final class LayoutConfig {
    private final int maxImageHeight, maxImageWidth;

    public LayoutConfig(int maxImageHeight, int maxImageWidth) {
        this.maxImageHeight = maxImageHeight;
        this.maxImageWidth = maxImageWidth;
    }

    public int maxImageHeight() {
        return maxImageHeight;
    }

    public int maxImageWidth() {
        return maxImageWidth;
    }
}
