// Stand-in for DivKit's array variable (renamed).
package variables;

import org.json.JSONArray;

public class ArrayStoredVariable extends StoredVariable {
    public ArrayStoredVariable(String name, JSONArray value) { super(name, value); }
}
