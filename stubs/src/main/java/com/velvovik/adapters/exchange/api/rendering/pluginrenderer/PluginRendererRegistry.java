// Stand-in for the exchange rendering SDK's plugin renderer registry (holds what is registered; nothing is here).
package com.velvovik.adapters.exchange.api.rendering.pluginrenderer;

import com.velvovik.adapters.exchange.api.rendering.Renderer;
import java.util.HashMap;
import java.util.Map;

public final class PluginRendererRegistry {
    public static final Map<String, Renderer> renderers = new HashMap<>();
}
