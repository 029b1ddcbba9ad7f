// Stand-in for Glide internals (named under renamed packages, not in glide's jar) (engine Key).
package resource;

public class ResourceKey {
}
