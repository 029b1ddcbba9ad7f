// Stand-in for Firebase Remote Config's setConfigSettingsAsync step (applies the settings).
package app.messaging;

import app.config.RemoteConfig;
import app.settings.ConfigSettings;
import java.util.concurrent.Callable;

public class ConfigCallable implements Callable<Void> {
    final RemoteConfig config;
    final ConfigSettings settings;

    public ConfigCallable(int kind, RemoteConfig config, ConfigSettings settings) {
        this.config = config;
        this.settings = settings;
    }

    public Void call() {
        config.setConfigSettings(settings);
        return null;
    }
}
