// Stand-in for a renamed function-reference holder (the wrapped function).
package holders;

public class FunctionRef {
    public Object function;

    public FunctionRef(Object function) { this.function = function; }
}
