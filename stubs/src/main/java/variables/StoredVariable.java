// Stand-in for DivKit's variable (renamed): name and a settable value.
package variables;

public class StoredVariable {
    public final String name;
    public Object value;

    public StoredVariable(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public void set(Object newValue) { value = newValue; }
}
