// Stand-in for RxJava's Function (not served here).
package C9;

public interface c_2 {
    /**
     * Declares no exception, unlike RxJava's Function.apply, which may throw.
     */
    Object apply(Object value);
}
