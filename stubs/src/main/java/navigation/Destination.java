// Stand-in for AndroidX Navigation's NavDestination (renamed): id, parent graph and default arguments.
package navigation;

import android.os.Bundle;

public class Destination {
    public int id;
    public DestinationGraph parent;
    public final Bundle defaultArguments = new Bundle();

    /**
     * Never null; Navigation gives null for null args without defaults.
     */
    public Bundle addDefaultArguments(Bundle args) {
        Bundle merged = new Bundle(defaultArguments);
        if (args != null) merged.putAll(args);
        return merged;
    }
}
