// Stand-in for In-App Messaging's Text model (not served here).
package com.google.firebase.inappmessaging.model;

public final class Text {
    public final String text, hexColor;

    public Text(String text, String hexColor) {
        this.text = text;
        this.hexColor = hexColor;
    }
}
