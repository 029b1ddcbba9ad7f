// Stand-in for WorkManager/Room internals (named under renamed packages, not in work-runtime's jar): config values with their options.
package config;

import java.util.Map;

public class ConfigBundle {
    public Map<String, Object> values;
    public ConfigOptions options;
}
