// Stand-in for the exchange rendering SDK's bid listener (obfuscated name; rendering SDK not served, so nothing is rendered).
package com.velvovik.adapters.exchange.rendering.bidding.interfaces;

public interface a_2 {
}
