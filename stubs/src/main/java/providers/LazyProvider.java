// Stand-in for an internal lazy provider (renamed): get() yields the value.
package providers;

public interface LazyProvider {
    Object get();
}
