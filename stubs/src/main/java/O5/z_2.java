// Stand-in for In-App Messaging's message stream manager (not served here).
package O5;

public final class z_2 {
    public final Collection n = new Collection();
    public ApiClient e;
    public Object j, k;
    public final f_2 f = new f_2();

    public static final class Collection {
        public volatile boolean enabled = true;

        public boolean a() {
            return enabled;
        }
    }
}
