// Stand-in for the exchange rendering SDK's video view listener.
package com.velvovik.adapters.exchange.rendering.video;

public interface VideoHolder {}
