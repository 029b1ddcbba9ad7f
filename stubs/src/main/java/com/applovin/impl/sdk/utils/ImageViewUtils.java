// Stand-in for AppLovin's ImageViewUtils (not served: calls do nothing).
package com.applovin.impl.sdk.utils;

public class ImageViewUtils {
    public static void d(Object... args) {}
}
