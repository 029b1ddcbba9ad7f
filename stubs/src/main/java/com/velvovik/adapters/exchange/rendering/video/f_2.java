// Stand-in for the exchange rendering SDK's video event type (obfuscated f).
package com.velvovik.adapters.exchange.rendering.video;

public enum f_2 {
    AD_IMPRESSION, AD_CLICK, AD_ERROR;
}
