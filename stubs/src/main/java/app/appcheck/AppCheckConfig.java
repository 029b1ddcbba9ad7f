// Stand-in for App Check's internal config (log tag) (not served here).
package app.appcheck;

public final class AppCheckConfig {
    public static final AppCheckConfig defaultConfig = new AppCheckConfig("FirebaseAppCheck");
    public final String tag;

    public AppCheckConfig(String tag) {
        this.tag = tag;
    }
}
