// Stand-in for a merged holder entry that keeps a cached node (server cache) for a redirect-free lookup.
package com.velvovik.adapters.exchange.rendering.mraid.methods;

import snapshot.Node;

public class AbstractEntry {
    public Node redirectUri;
}
