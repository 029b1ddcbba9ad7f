// Stand-in for an R8-merged (obfuscated) main-thread runnable parked under this foreign package; its modes come from several ad SDKs.
package com.airbnb.lottie;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import com.velvovik.mediation.MediationAgent;

public final class z_2 implements Runnable {
    public final Object target;
    public final Object arg;
    public final int mode;

    public z_2(Object target, int mode) {
        this.target = target;
        this.arg = null;
        this.mode = mode;
    }

    // Loads the URL into the web view.
    public z_2(Object webView, Object url) {
        this.target = webView;
        this.arg = url;
        this.mode = -1;
    }

    @Override
    public void run() {
        switch (mode) {
            case -1:
                ((WebView) target).loadUrl(String.valueOf(arg));
                return;
            case 13: {
                // Brings the resize close button to the front of its container.
                View close = (View) ((app.resize.ResizeHolder) target).closeButton;
                if (close != null && close.getParent() instanceof ViewGroup) close.bringToFront();
                return;
            }
            case 20:
                ((MediationAgent) target).onAdLoaded();
                return;
            default:
                if (target instanceof Runnable) ((Runnable) target).run();
        }
    }
}
