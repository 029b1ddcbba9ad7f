// Stand-in for Glide internals (named under renamed packages, not in glide's jar) (ModelLoader).
package loaders;

public abstract class Loader {
}
