// Stand-in for DivKit's statements execution result (renamed): the errors and whether anything was done.
package results;

import java.util.List;

public class ExecutionResult {
    public final List<?> errors;
    public final boolean flag;

    public ExecutionResult(List<?> errors, boolean flag) {
        this.errors = errors;
        this.flag = flag;
    }
}
