// Stand-in for Audience Network's AdViewParentApi.
package com.facebook.ads.internal.api;

import android.content.res.Configuration;

public interface AdViewParentApi {
    void onConfigurationChanged(Configuration config);
}
