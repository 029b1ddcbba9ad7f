// Stand-in for RxJava's Disposable (not served here).
package disposables;

public interface Disposable {
    void dispose();
}
