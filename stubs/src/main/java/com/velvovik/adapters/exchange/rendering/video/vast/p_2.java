// Stand-in for the exchange rendering SDK's VAST extension (obfuscated p): its ad verifications.
package com.velvovik.adapters.exchange.rendering.video.vast;

public class p_2 {
    public e_2 b;
}
