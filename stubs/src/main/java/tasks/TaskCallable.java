// Stand-in for Firebase Remote Config's setConfigSettingsAsync step under a renamed name.
package tasks;

public class TaskCallable extends app.messaging.ConfigCallable {
    public TaskCallable(int kind, configclient.RemoteConfigClient config, settings.ConfigSettings settings) { super(kind, config, settings); }
}
