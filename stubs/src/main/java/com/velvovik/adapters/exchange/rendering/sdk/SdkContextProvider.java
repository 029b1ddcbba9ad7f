// Stand-in for the exchange rendering SDK's context holder and its device managers.
package com.velvovik.adapters.exchange.rendering.sdk;

import android.content.Context;

public final class SdkContextProvider {
    public static final Managers managers = new Managers();
    private static Context context;

    /**
     * Always null in this stub, as nothing sets the context; the SDK's holder returns the context
     * it was given at start-up.
     */
    public static Context getContext() { return context; }

    public static class Managers {
        public Object userConsentManager, deviceManager, networkManager;
    }
}
