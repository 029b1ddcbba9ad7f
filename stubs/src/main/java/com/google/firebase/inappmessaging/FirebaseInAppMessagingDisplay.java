// Stand-in for In-App Messaging's FirebaseInAppMessagingDisplay (not served here).
package com.google.firebase.inappmessaging;

public interface FirebaseInAppMessagingDisplay {
    void displayMessage(S5.i_2 message, E5.E_2 callbacks);
}
