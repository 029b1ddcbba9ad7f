// Stand-in for AndroidX Navigation's NavBackStackEntry (renamed): destination and arguments.
package navigation;

import android.os.Bundle;

public class BackStackItem {
    public final Destination destination;
    public final Bundle arguments;

    public BackStackItem(Destination destination, Bundle arguments) {
        this.destination = destination;
        this.arguments = arguments;
    }
}
