// Stand-in for AndroidX Navigation's Navigator (renamed): navigates to a destination; its state links the controller.
package navigation;

import android.os.Bundle;

public abstract class DestinationNavigator {
    public final State state;

    protected DestinationNavigator(NavigationController controller) { state = new State(controller); }

    public abstract Destination navigate(Destination destination, Bundle args, NavigationOptions options);

    public static class State {
        public final NavigationController controller;

        public State(NavigationController controller) { this.controller = controller; }
    }
}
