// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings under a renamed name.
package settings;

public class ConfigSettings extends app.settings.ConfigSettings {
    public ConfigSettings() {}

    public ConfigSettings(ConfigSettings builder) { super(builder); }
}
