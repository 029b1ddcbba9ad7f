// Stand-in for a renamed shared empty value list.
package defaults;

import java.util.Collections;
import java.util.List;

public final class EmptyValues {
    public static final List<Object> INSTANCE = Collections.emptyList();
}
