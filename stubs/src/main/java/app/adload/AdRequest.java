// Stand-in for the SDK's ad request identified by its key.
package app.adload;

public final class AdRequest {
    public final Object key;

    public AdRequest(Object key) { this.key = key; }
}
