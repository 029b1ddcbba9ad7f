// Stand-in for In-App Messaging's FirebaseInAppMessagingDisplay (not served here).
package app.stream;

public interface InAppMessageDisplay {
    void displayMessage(Object message, RemoteStoreHolder callbacks);
}
