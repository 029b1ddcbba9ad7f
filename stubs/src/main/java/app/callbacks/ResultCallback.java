// Stand-in for a renamed string result callback.
package app.callbacks;

public interface ResultCallback {
    void onSuccess(String value);

    void onError(String message);

    default void onStatus(int code, String message) {}
}
