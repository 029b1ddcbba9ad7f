// Stand-in for In-App Messaging's fetched-campaign cache writer (not served here).
package O5;

public final class u_2 implements app.signal.Sink {
    final z_2 manager;
    final int kind;

    public u_2(z_2 manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    public void accept(Object response) {
        manager.f.d = (t6.o_2) response;
    }
}
