// Stand-in for In-App Messaging's campaign cache (not served here).
package O5;

public final class f_2 {
    public volatile t6.o_2 d;
}
