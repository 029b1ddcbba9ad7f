// Stand-in for AndroidX transition's TransitionListener (renamed).
package app.transition;

public interface TransitionHost {
    void begin(Transition t);

    void pause(Transition t);

    void resume(Transition t);

    void cancel(Transition t);

    void end(Transition t);
}
