// Stand-in for the exchange rendering SDK's ad format enum (obfuscated a).
package com.velvovik.adapters.exchange.api.data;

public enum a_2 {
    INTERSTITIAL;
}
