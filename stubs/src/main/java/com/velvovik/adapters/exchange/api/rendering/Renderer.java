// Stand-in for the exchange rendering SDK's plugin renderer.
package com.velvovik.adapters.exchange.api.rendering;

public interface Renderer {}
