// Stand-in for DivKit's statement execution context (renamed): the handle statements run on.
package statements;

public class StatementContext {
    public final DatabaseHandle handle;
    public boolean closed;

    public StatementContext(DatabaseHandle handle) { this.handle = handle; }

    public void close() { closed = true; }
}
