// Stand-in for DivKit's batch storage statement (renamed): the rows and how to write them.
package storage;

import java.util.List;

public class BatchStatement {
    public final List<?> rows;
    public final StatementMode mode;

    public BatchStatement(List<?> rows, StatementMode mode) {
        this.rows = rows;
        this.mode = mode;
    }
}
