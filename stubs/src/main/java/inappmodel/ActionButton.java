// Stand-in for In-App Messaging's Button model (not served here).
package inappmodel;

public final class ActionButton {
    public final TextData text;
    public final String buttonHexColor;

    public ActionButton(TextData text, String buttonHexColor) {
        this.text = text;
        this.buttonHexColor = buttonHexColor;
    }
}
