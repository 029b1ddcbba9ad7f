// Stand-in for the SDK's ad load task (cache, unit, loaded ad).
package adtasks;

public final class AdLoadTask {
    public final Object cache, unit, ad;

    public AdLoadTask(Object cache, Object unit, Object ad) {
        this.cache = cache;
        this.unit = unit;
        this.ad = ad;
    }
}
