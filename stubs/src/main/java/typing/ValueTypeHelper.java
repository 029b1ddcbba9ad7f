// Stand-in for DivKit's value type helper (renamed): type check and typed default.
package typing;

public interface ValueTypeHelper {
    boolean isJsonArray(Object value);

    Object getJsonArray();
}
