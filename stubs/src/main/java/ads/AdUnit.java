// Stand-in for the SDK's cached ad unit key.
package ads;

public final class AdUnit {
    public final Object id;

    public AdUnit(Object id) { this.id = id; }
}
