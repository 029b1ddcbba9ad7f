// Stand-in for Firebase Realtime Database's AuthTokenProvider.TokenChangeListener.
package connection;

public interface TokenChangeListener {
    void onAuthTokenChanged(String token);
}
