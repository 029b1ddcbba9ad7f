// Stand-in for the SDK's (name, version) pair of an adapter entry.
package adapters;

public final class AdapterInfo {
    public final Object first, second;

    public AdapterInfo(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
