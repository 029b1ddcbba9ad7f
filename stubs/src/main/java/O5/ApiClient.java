// Stand-in for In-App Messaging's API client (not served here).
package O5;

import android.content.Context;
import com.google.firebase.FirebaseApp;
import com.google.firebase.inject.Provider;

public final class ApiClient {
    public Provider<Object> a;
    public FirebaseApp b;
    public Context c;
    public Installer d;

    public static final class Installer {
        public Context a;
    }
}
