// Stand-in for a fragment-transition (obfuscated) completion runnable: runs the given action.
package androidx.fragment.app;

public class e_2 implements Runnable {
    public final Runnable action;

    public e_2(Runnable action) { this.action = action; }

    @Override
    public void run() { action.run(); }
}
