// Stand-in for AndroidX transition's listener-notification callback (renamed).
package app.transition;

public interface TransitionDispatcher {
    void dispatch(TransitionHost listener, Transition transition);
}
