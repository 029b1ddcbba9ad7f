// Stand-in for App Check's DefaultFirebaseAppCheck (cached token) (not served here).
package appcheck;

import tokens.AppCheckToken;

public final class AppCheckHolder {
    public volatile AppCheckToken cachedToken;
}
