// Stand-in for an AndroidX internal (obfuscated) cancellation signal: cancel once, then notify its listener.
package H0;

public class u_2 {
    public boolean canceled;
    public L.d_2 listener;

    public void cancel() {
        if (canceled) return;
        canceled = true;
        if (listener != null) listener.b();
    }
}
