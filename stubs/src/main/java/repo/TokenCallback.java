// Stand-in for Firebase Realtime Database's GetTokenCompletionListener.
package repo;

public interface TokenCallback {
    void onSuccess(String token);

    void onError(String message);
}
