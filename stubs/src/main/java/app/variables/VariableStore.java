// Stand-in for DivKit's variable controller (renamed): notifies observers by variable name.
package app.variables;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class VariableStore {
    public final List<Function1<String, Unit>> changeObservers = new ArrayList<>();
}
