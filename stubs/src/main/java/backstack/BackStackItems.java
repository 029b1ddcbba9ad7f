// Stand-in for AndroidX Navigation's NavBackStackEntry factory (renamed).
package backstack;

import android.content.Context;
import android.os.Bundle;
import androidx.lifecycle.Lifecycle;
import navigation.BackStackItem;
import navigation.Destination;

/**
 * Unlike Navigation, ignores context, state and entryStore.
 */
public final class BackStackItems {
    public static BackStackItem create(Context context, Destination destination, Bundle args, Lifecycle.State state, Object entryStore) {
        return new BackStackItem(destination, args);
    }
}
