// Stand-in for the exchange rendering SDK's ad unit kinds.
package com.velvovik.adapters.exchange.api.data;

public enum AdUnitIdentifierType { BANNER, INTERSTITIAL, VAST, VIDEO }
