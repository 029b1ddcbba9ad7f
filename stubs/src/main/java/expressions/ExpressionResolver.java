// Stand-in for DivKit's expression resolver (renamed); only passed to evaluate.
package expressions;

public interface ExpressionResolver {
}
