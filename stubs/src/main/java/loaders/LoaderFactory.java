// Stand-in for Glide internals (named under renamed packages, not in glide's jar) (ModelLoaderFactory).
package loaders;

public interface LoaderFactory {
    Loader build(LoaderRegistry registry);
}
