// Stand-in for App Check's DefaultFirebaseAppCheck (stored and cached token) (not served here).
package app.appcheck;

import app.dispatch2.TokenStore;
import app.token.AppCheckToken;

public final class AppCheckHolder {
    public final StoreHolder storeHolder;
    public volatile AppCheckToken cachedToken;

    public AppCheckHolder(TokenStore store) {
        storeHolder = new StoreHolder(store);
    }

    public static final class StoreHolder {
        public final TokenStore store;

        StoreHolder(TokenStore store) {
            this.store = store;
        }
    }
}
