// Stand-in for the exchange rendering SDK's in-app browser activity (never opened here).
package com.velvovik.adapters.exchange.rendering.views.browser;

import android.app.Activity;
import android.os.Bundle;

public class AdBrowserActivity extends Activity {
    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        // Closes as soon as it opens, so no page is shown; the SDK's browser activity stays open
        // to show the ad's URL.
        finish();
    }
}
