// Stand-in for DivKit's expression (constant form): evaluates to its value under any resolver.
package expressions;

public class Expression {
    public final Object value;

    public Expression(Object value) { this.value = value; }

    public Object evaluate(Object resolver) { return value; }
}
