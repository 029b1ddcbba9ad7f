// Stand-in for Glide internals (named under renamed packages, not in glide's jar) (EngineResource.ResourceListener).
package resource;

public interface ReleaseListener {
    void onResourceReleased(ResourceKey key, EngineResource resource);
}
