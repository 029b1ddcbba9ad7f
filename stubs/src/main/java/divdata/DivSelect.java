// Stand-in for DivKit's select element model (renamed): its options.
package divdata;

import java.util.List;

public class DivSelect {
    public final List<SelectOption> options;

    public DivSelect(List<SelectOption> options) { this.options = options; }
}
