// Stand-in for In-App Messaging's impression cache update (not served here).
package O5;

public final class r_2 implements C9.a_2 {
    final s_2 client;
    final t6.f_2 list;
    final int kind;

    public r_2(s_2 client, t6.f_2 list, int kind) {
        this.client = client;
        this.list = list;
        this.kind = kind;
    }

    public void run() {
        client.b = list;
    }
}
