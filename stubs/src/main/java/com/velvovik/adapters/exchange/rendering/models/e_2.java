// Stand-in for the exchange rendering SDK's tracking event type (obfuscated e).
package com.velvovik.adapters.exchange.rendering.models;

public enum e_2 {
    IMPRESSION, CLICK;
}
