// Stand-in for Glide internals (named under renamed packages, not in glide's jar) (ModelLoaderFactory as NetworkUtils names it).
package loaders;

public interface ModelLoaderFactory {
    ModelLoader build(MultiModelLoaderFactory factory);

    void teardown();
}
