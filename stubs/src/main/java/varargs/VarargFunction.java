// Stand-in for firebase's vararg function shape (renamed).
package varargs;

public interface VarargFunction {
    Object apply(Object[] args);
}
