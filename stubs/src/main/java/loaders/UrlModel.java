// Stand-in for Glide internals (named under renamed packages, not in glide's jar) (GlideUrl).
package loaders;

public class UrlModel {
    public final String url;

    public UrlModel(String url) { this.url = url; }
}
