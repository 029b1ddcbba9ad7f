// Stand-in for Glide internals (named under renamed packages, not in glide's jar) (MultiModelLoaderFactory as a factory's argument).
package loaders;

public class LoaderRegistry {
}
