// Stand-in for DivKit's storage statement (renamed).
package statements;

public interface Statement {
    void execute(StatementContext context);
}
