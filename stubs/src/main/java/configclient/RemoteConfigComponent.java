// Stand-in for Firebase Remote Config's RemoteConfigComponent (holds the default instance).
package configclient;

public class RemoteConfigComponent {
    final RemoteConfigClient instance = new RemoteConfigClient();

    public RemoteConfigClient getDefault() { return instance; }
}
