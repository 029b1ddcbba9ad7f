// Stand-in for WorkManager/Room internals (named under renamed packages, not in work-runtime's jar): a provider of config values.
package config;

import java.util.Map;

public interface ConfigProvider {
    Map<String, Object> toMap();
}
