// Stand-in for Cloud Firestore's settings read back from a JSON file, as the renamed build names it (not served here).
package app.storage;

import org.json.JSONObject;

public final class StoredSettings {
    public final JSONObject json;

    private StoredSettings(JSONObject json) { this.json = json; }

    public static StoredSettings fromJson(JSONObject json) { return new StoredSettings(json); }
}
