// Stand-in for In-App Messaging's Text model (not served here).
package inappmodel;

public final class TextData {
    public final String text, hexColor;

    public TextData(String text, String hexColor) {
        this.text = text;
        this.hexColor = hexColor;
    }
}
