// Stand-in for Glide internals (named under renamed packages, not in glide's jar) (UriLoader).
package loaders;

public class UriLoader extends Loader {
    public final UriFetcherFactory factory;

    public UriLoader(UriFetcherFactory factory) { this.factory = factory; }
}
