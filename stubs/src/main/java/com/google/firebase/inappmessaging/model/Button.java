// Stand-in for In-App Messaging's Button model (not served here).
package com.google.firebase.inappmessaging.model;

public final class Button {
    public final Text text;
    public final String buttonHexColor;

    public Button(Text text, String buttonHexColor) {
        this.text = text;
        this.buttonHexColor = buttonHexColor;
    }
}
