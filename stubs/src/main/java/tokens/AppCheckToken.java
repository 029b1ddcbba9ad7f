// Stand-in for App Check's AppCheckToken (not served here).
package tokens;

public final class AppCheckToken {
    public final Object token;
    public final long receivedAtMillis, expiresInMillis;

    public AppCheckToken(String token, long receivedAtMillis, long expiresInMillis) {
        this.token = token;
        this.receivedAtMillis = receivedAtMillis;
        this.expiresInMillis = expiresInMillis;
    }
}
