// Stand-in for DivKit's per-tag view channel (renamed): makes views with its factory; keeps its priority.
package viewpool;

import android.view.View;
import profiler.PoolProfiler;

public class FactoryChannel {
    public final String tag;
    public final Object owner;
    public final PoolProfiler profiler;
    public final ViewFactory factory;
    public final ViewCreator creator;
    public int priority;

    public FactoryChannel(String tag, Object owner, PoolProfiler profiler, ViewFactory factory, ViewCreator creator, int priority) {
        this.tag = tag;
        this.owner = owner;
        this.profiler = profiler;
        this.factory = factory;
        this.creator = creator;
        this.priority = priority;
    }

    public View obtainView() { return factory.createView(); }
}
