// Stand-in for Cloud Firestore's JSON settings file of the renamed build (not served here).
package app.storage;

import android.content.Context;

public class JsonFileStore {
    public Context context;
    public String fileName;
}
