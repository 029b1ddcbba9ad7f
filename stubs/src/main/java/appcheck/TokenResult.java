// Stand-in for App Check's DefaultAppCheckTokenResult (not served here).
package appcheck;

import com.google.firebase.FirebaseException;

public final class TokenResult {
    public final String token;
    public final FirebaseException error;

    public TokenResult(String token, FirebaseException error) {
        this.token = token;
        this.error = error;
    }
}
