// Stand-in for AndroidX Navigation's NavController (renamed): graph, current destination and back-stack context.
package navigation;

import android.content.Context;
import androidx.lifecycle.Lifecycle;

public class NavigationController {
    public final Context context;
    public DestinationGraph graph;
    public Destination currentDestination;
    public Lifecycle.State lifecycleState = Lifecycle.State.INITIALIZED;
    public Object entryStore;

    public NavigationController(Context context) { this.context = context; }
}
