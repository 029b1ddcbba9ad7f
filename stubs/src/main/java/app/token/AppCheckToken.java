// Stand-in for App Check's stored token (DEFAULT = parsed JWT, UNKNOWN = raw) (not served here).
package app.token;

import android.util.Base64;
import org.json.JSONObject;

public final class AppCheckToken {
    public final String token;
    public final long receivedAtMillis, expiresInMillis;

    AppCheckToken(String token, long receivedAtMillis, long expiresInMillis) {
        this.token = token;
        this.receivedAtMillis = receivedAtMillis;
        this.expiresInMillis = expiresInMillis;
    }

    public static AppCheckToken createDefault(String rawToken) {
        try {
            String[] parts = rawToken.split("\\.");
            JSONObject claims = new JSONObject(new String(Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), "UTF-8"));
            long issuedAt = claims.optLong("iat") * 1000L;
            return new AppCheckToken(rawToken, issuedAt, claims.optLong("exp") * 1000L - issuedAt);
        } catch (Exception e) {
            throw new IllegalArgumentException("Not a JWT: " + e.getMessage());
        }
    }

    public static AppCheckToken createUnknown(String rawToken) {
        return new AppCheckToken(rawToken, 0L, 0L);
    }
}
