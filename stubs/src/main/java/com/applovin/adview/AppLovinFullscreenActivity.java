// Stand-in for AppLovin's fullscreen activity internals (SDK not served: merged lambdas do nothing).
package com.applovin.adview;

public class AppLovinFullscreenActivity {
    public static void b(Object... args) {}
}
