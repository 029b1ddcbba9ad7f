// Stand-in for In-App Messaging's InAppMessageLayoutConfig (not served here).
package com.google.firebase.inappmessaging.display.internal;

public final class InAppMessageLayoutConfig {
    private final int maxImageHeight, maxImageWidth;

    public InAppMessageLayoutConfig(int maxImageHeight, int maxImageWidth) {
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
