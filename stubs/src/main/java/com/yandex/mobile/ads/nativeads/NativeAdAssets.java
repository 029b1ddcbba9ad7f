// Stand-in for Yandex Mobile Ads' NativeAdAssets.
package com.yandex.mobile.ads.nativeads;

import android.graphics.Bitmap;

public interface NativeAdAssets {
    String getTitle();
    String getSponsored();
    String getDomain();
    String getAge();
    String getCallToAction();
    String getPrice();
    String getWarning();
    String getBody();
    String getReviewCount();
    Float getRating();
    boolean isFeedbackAvailable();
    Image getIcon();
    Image getImage();
    Media getMedia();

    interface Image { Bitmap getBitmap(); }

    interface Media { float getAspectRatio(); }
}
