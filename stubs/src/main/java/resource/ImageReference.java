// Stand-in for Glide internals (named under renamed packages, not in glide's jar) (a drawable resource).
package resource;

public interface ImageReference {
    Object get();
}
