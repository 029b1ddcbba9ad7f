// Stand-in for the CAS SDK's cached handle of the default SharedPreferences (TCF consent keys).
package storage;

import android.content.SharedPreferences;
import java.lang.ref.WeakReference;

public final class ConsentPrefs {
    public static WeakReference<SharedPreferences> preferencesRef;
}
