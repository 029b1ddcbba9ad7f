// Stand-in for the exchange rendering SDK's VAST node (obfuscated name; rendering SDK not served, so nothing is rendered).
package com.velvovik.adapters.exchange.rendering.video.vast;

public class a_2 extends g {
}
