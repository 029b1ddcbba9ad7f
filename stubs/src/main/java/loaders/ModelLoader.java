// Stand-in for Glide internals (named under renamed packages, not in glide's jar) (ModelLoader as NetworkUtils names it).
package loaders;

public interface ModelLoader {
}
