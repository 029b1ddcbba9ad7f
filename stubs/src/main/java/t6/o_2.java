// Stand-in for In-App Messaging's fetch-eligible-campaigns response proto (not served here).
package t6;

public final class o_2 {
    private static final o_2 DEFAULT = new o_2(0L);
    private final long expiration;

    o_2(long expiration) {
        this.expiration = expiration;
    }

    public static o_2 c() {
        return DEFAULT;
    }

    public static n_2 f() {
        return new n_2();
    }

    public long d() {
        return expiration;
    }

    public n_2 toBuilder() {
        return new n_2().a(expiration);
    }
}
