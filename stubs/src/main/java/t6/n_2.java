// Stand-in for In-App Messaging's fetch-eligible-campaigns response builder (not served here).
package t6;

public final class n_2 {
    private long expiration;

    public n_2 a(long expirationMillis) {
        expiration = expirationMillis;
        return this;
    }

    public o_2 build() {
        return new o_2(expiration);
    }
}
