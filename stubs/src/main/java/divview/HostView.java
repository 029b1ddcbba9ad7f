// Stand-in for DivKit's Div2View role (renamed): its root view and variable values.
package divview;

import android.view.View;
import java.util.HashMap;
import java.util.Map;

public class HostView {
    public final View view;
    public final Map<String, String> variables = new HashMap<>();

    public HostView(View view) { this.view = view; }

    public void setVariable(String name, String value) { variables.put(name, value); }
}
