// Stand-in for the exchange rendering SDK's VAST tracking event names (obfuscated name; rendering SDK not served, so nothing is rendered).
package com.velvovik.adapters.exchange.rendering.parser;

public final class a_2 {
    public static final String[] a = {"creativeView", "start", "firstQuartile", "midpoint", "thirdQuartile", "complete", "mute", "unmute", "pause", "resume", "fullscreen", "exitFullscreen", "skip", "close", "click", "error", "impression"};
}
