// Stand-in for WorkManager/Room internals (named under renamed packages, not in work-runtime's jar): config options.
package config;

public class ConfigOptions {
}
