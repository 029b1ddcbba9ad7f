// Stand-in for firebase-components' DependencyException under a renamed name.
package errors;

public class DispatchException extends RuntimeException {
    public DispatchException(String message) { super(message); }
}
