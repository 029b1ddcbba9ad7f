// Stand-in for DivKit's variable (renamed): a named value.
package app.variables;

public class Variable {
    public final String name;
    public Object value;

    public Variable(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
