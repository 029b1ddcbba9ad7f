// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings and its Builder (one class).
package app.settings;

public class ConfigSettings {
    public long minimumFetchInterval = 43200L;

    public ConfigSettings() {}

    public ConfigSettings(ConfigSettings builder) { minimumFetchInterval = builder.minimumFetchInterval; }

    /**
     * A negative interval is kept here, unlike Remote Config, which throws.
     */
    public ConfigSettings setMinimumFetchInterval(long seconds) {
        minimumFetchInterval = seconds;
        return this;
    }
}
