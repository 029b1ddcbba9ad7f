// Stand-in for Glide internals (named under renamed packages, not in glide's jar) (EngineResource: a wrapped resource with its key and release listener).
package resource;

/**
 * Lacks Glide's acquire/release reference counting.
 */
public class EngineResource implements Resource {
    public final Resource resource;
    public final boolean isMemoryCacheable;
    public final boolean isRecyclable;
    public final ResourceKey key;
    public final ReleaseListener listener;

    public EngineResource(Resource resource, boolean isMemoryCacheable, boolean isRecyclable, ResourceKey key, ReleaseListener listener) {
        this.resource = resource;
        this.isMemoryCacheable = isMemoryCacheable;
        this.isRecyclable = isRecyclable;
        this.key = key;
        this.listener = listener;
    }

    @Override
    public Object get() { return resource.get(); }
}
