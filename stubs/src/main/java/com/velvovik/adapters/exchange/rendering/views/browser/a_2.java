// Stand-in for the exchange rendering SDK's browser controller (obfuscated a): its activity and busy flag.
package com.velvovik.adapters.exchange.rendering.views.browser;

import android.app.Activity;

public class a_2 {
    public Activity a;
    public boolean b;
}
