// Stand-in for RxJava's Action (not served here).
package C9;

public interface a_2 {
    /**
     * Declares no exception, unlike RxJava's Action.run, which may throw.
     */
    void run();
}
