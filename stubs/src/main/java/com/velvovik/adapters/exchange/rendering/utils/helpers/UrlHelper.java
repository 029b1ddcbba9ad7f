// Stand-in for the exchange rendering SDK's url helper.
package com.velvovik.adapters.exchange.rendering.utils.helpers;

public final class UrlHelper {
    public static final String[] APP_SCHEMES = {"market://", "tel:", "sms:", "mailto:", "geo:", "intent://", "google.streetview:"};

    public static boolean isVideoType(String type) {
        return type != null && (type.startsWith("video/") || type.equals("video"));
    }
}
