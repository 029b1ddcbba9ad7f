// Stand-in for the CAS SDK's native ad layout with its asset views.
package com.velvovik.sdk.nativead;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class NativeAdLayout extends FrameLayout {
    protected ImageView iconView;
    protected TextView headlineView, bodyView, storeView, priceView, advertiserView, adLabelView, reviewCountView;
    protected Button callToActionView;
    protected ViewGroup mediaView, adChoicesView;

    public NativeAdLayout(Context context) { super(context); }

    public ImageView getIconView() { return iconView; }

    public TextView getHeadlineView() { return headlineView; }

    public TextView getBodyView() { return bodyView; }

    public TextView getStoreView() { return storeView; }

    public TextView getPriceView() { return priceView; }

    public TextView getAdvertiserView() { return advertiserView; }

    public TextView getAdLabelView() { return adLabelView; }

    public TextView getReviewCountView() { return reviewCountView; }

    public Button getCallToActionView() { return callToActionView; }

    public ViewGroup getMediaView() { return mediaView; }

    public ViewGroup getAdChoicesView() { return adChoicesView; }

    public void attachAdView(View adView) {
        removeAllViews();
        addView(adView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
