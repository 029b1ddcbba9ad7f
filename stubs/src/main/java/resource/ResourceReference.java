// Stand-in for Glide internals (named under renamed packages, not in glide's jar) (ActiveResources.ResourceWeakReference).
package resource;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class ResourceReference extends WeakReference<Object> {
    public final ResourceKey key;
    public final boolean isCacheable;
    public Resource resource;

    /**
     * Unlike Glide, keeps the resource without a retention-allowed flag and accepts null.
     */
    public ResourceReference(ResourceKey key, EngineResource referent, ReferenceQueue<Object> queue) {
        super(referent, queue);
        this.key = key;
        this.isCacheable = referent != null && referent.isMemoryCacheable;
        this.resource = referent != null && referent.isMemoryCacheable ? referent.resource : null;
    }
}
