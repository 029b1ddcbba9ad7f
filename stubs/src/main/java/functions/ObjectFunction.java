// Stand-in for RxJava's Function (not served here).
package functions;

public interface ObjectFunction {
    Object apply(Object value);
}
