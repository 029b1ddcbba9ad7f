// Stand-in for Firebase Remote Config's FirebaseRemoteConfig under a renamed name.
package configclient;

public class RemoteConfigClient extends app.config.RemoteConfig {}
