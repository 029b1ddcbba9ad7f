// Stand-in for In-App Messaging's registrar (not served here).
package com.google.firebase.inappmessaging;

public class FirebaseInAppMessagingRegistrar {
    public static Object a(FirebaseInAppMessagingRegistrar registrar, Object container) {
        return new app.inapp.DisplayBinding();
    }
}
