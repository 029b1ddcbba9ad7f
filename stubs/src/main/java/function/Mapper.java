// Stand-in for RxJava's Function (not served here).
package function;

public interface Mapper {
    Object apply(Object value);
}
