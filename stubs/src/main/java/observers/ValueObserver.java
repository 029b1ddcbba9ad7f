// Stand-in for DivKit's variable change observer (renamed).
package observers;

public interface ValueObserver {
    void onChanged(Object value);
}
