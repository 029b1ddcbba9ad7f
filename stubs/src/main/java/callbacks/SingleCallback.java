// Stand-in for a renamed one-argument callback.
package callbacks;

public interface SingleCallback<T, R> {
    R invoke(T value);
}
