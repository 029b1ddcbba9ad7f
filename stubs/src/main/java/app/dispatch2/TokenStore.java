// Stand-in for App Check's lazily opened token preferences (not served here).
package app.dispatch2;

import android.content.Context;

public final class TokenStore {
    private final Context context;
    private final String name;
    private Object prefs;

    public TokenStore(Context context, String persistenceKey) {
        this.context = context;
        this.name = "com.google.firebase.appcheck.store." + persistenceKey;
    }

    public synchronized Object get() {
        if (prefs == null) prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        return prefs;
    }
}
