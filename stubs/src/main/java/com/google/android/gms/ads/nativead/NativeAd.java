// Stand-in for Google Mobile Ads' NativeAd (play-services-ads not served: no native ad is ever loaded).
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import java.util.List;

public abstract class NativeAd {
    public abstract void setOnPaidEventListener(Object listener);
    public abstract ResponseInfo getResponseInfo();
    public abstract String getHeadline();
    public abstract String getBody();
    public abstract String getCallToAction();
    public abstract Image getIcon();
    public abstract Double getStarRating();
    public abstract String getAdvertiser();
    public abstract String getStore();
    public abstract String getPrice();
    public abstract MediaContent getMediaContent();
    public abstract List<Image> getImages();

    /**
     * Google Mobile Ads declares ResponseInfo as a final class in com.google.android.gms.ads, not
     * nested here.
     */
    public interface ResponseInfo { String getResponseId(); }

    public interface Image { Drawable getDrawable(); Uri getUri(); }

    public interface MediaContent { float getAspectRatio(); boolean hasVideoContent(); Drawable getMainImage(); }
}
