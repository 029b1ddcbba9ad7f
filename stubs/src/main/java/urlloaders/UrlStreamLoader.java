// Stand-in for Glide internals (named under renamed packages, not in glide's jar) (UrlLoader: a URL loader over the GlideUrl loader).
package urlloaders;

import loaders.ModelLoader;

public class UrlStreamLoader implements ModelLoader {
    public final ModelLoader glideUrlLoader;

    public UrlStreamLoader(ModelLoader glideUrlLoader) { this.glideUrlLoader = glideUrlLoader; }
}
