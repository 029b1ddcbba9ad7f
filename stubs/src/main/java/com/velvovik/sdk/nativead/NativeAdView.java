// Stand-in for the CAS SDK's native ad view that collects clickable views.
package com.velvovik.sdk.nativead;

import android.content.Context;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

public class NativeAdView extends NativeAdLayout {
    public final List<View> clickableViews = new ArrayList<>();

    public NativeAdView(Context context) { super(context); }
}
