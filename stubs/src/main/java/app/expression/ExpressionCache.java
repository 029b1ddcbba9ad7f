// Stand-in for DivKit's expression result cache (renamed): results, dependents per variable, observers per expression.
package app.expression;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExpressionCache {
    public final Map<Object, Object> cachedResults = new HashMap<>();
    public final Map<String, List<Object>> variableDependents = new HashMap<>();
    public final Map<Object, List<Object>> resultObservers = new HashMap<>();
}
