// Stand-in for Glide internals (named under renamed packages, not in glide's jar) (engine Resource).
package engine;

public interface Resource {
    Object get();
}
