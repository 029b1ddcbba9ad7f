// Stand-in for RxJava's Action (only its type is checked) (not served here).
package functions;

public interface Checkable {
}
