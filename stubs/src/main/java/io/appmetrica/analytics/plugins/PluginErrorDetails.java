// Stand-in for AppMetrica's PluginErrorDetails.
package io.appmetrica.analytics.plugins;

public class PluginErrorDetails {}
