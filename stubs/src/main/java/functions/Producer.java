// Stand-in for a Kotlin-style () -> value producer (not served here).
package functions;

public interface Producer {
    Object invoke();
}
