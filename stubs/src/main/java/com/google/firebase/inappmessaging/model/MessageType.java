// Stand-in for In-App Messaging's MessageType (not served here).
package com.google.firebase.inappmessaging.model;

public enum MessageType {
    MODAL
}
