// Stand-in for In-App Messaging's display registrar (not served here).
package com.google.firebase.inappmessaging.display;

public class FirebaseInAppMessagingDisplayRegistrar {
    public static Object a(FirebaseInAppMessagingDisplayRegistrar registrar, Object container) {
        return new G5.g();
    }
}
