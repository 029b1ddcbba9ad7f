// Stand-in for Yandex Mobile Ads' NativeAdViewBinder (keeps the views its builder is given).
package com.yandex.mobile.ads.nativeads;

import android.view.View;
import java.util.HashMap;
import java.util.Map;

public class NativeAdViewBinder {
    public final NativeAdView adView;
    public final Map<String, View> views;

    NativeAdViewBinder(NativeAdView adView, Map<String, View> views) { this.adView = adView; this.views = views; }

    public static class Builder {
        private final NativeAdView adView;
        private final Map<String, View> views = new HashMap<>();

        public Builder(NativeAdView adView) { this.adView = adView; }

        private Builder put(String k, View v) { views.put(k, v); return this; }

        public Builder setIconView(View v) { return put("icon", v); }
        public Builder setTitleView(View v) { return put("title", v); }
        public Builder setDomainView(View v) { return put("domain", v); }
        public Builder setCallToActionView(View v) { return put("call_to_action", v); }
        public Builder setPriceView(View v) { return put("price", v); }
        public Builder setSponsoredView(View v) { return put("sponsored", v); }
        public Builder setAgeView(View v) { return put("age", v); }
        public Builder setMediaView(MediaView v) { return put("media", v); }
        public Builder setFeedbackView(View v) { return put("feedback", v); }
        public Builder setWarningView(View v) { return put("warning", v); }
        public Builder setBodyView(View v) { return put("body", v); }
        public Builder setReviewCountView(View v) { return put("review_count", v); }

        public NativeAdViewBinder build() { return new NativeAdViewBinder(adView, views); }
    }
}
