// Stand-in for DivKit's in-memory template store (renamed): templates by name.
package templates;

import java.util.LinkedHashMap;
import java.util.Map;

public class TemplateStore {
    public final Map<String, Object> entries = new LinkedHashMap<>();
}
