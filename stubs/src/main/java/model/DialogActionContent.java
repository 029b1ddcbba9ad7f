// Stand-in for the popup-dialog library's Lottie popup model (button, title and message texts and colours).
package model;

public class DialogActionContent {
    public final String titleText;
    public final Integer titleColor;
    public final String subtitleText;
    public final Integer subtitleColor;
    public final String bodyText;
    public final Integer bodyColor;

    public DialogActionContent(String buttonText, String title, String message, Integer color) {
        this.titleText = buttonText;
        this.subtitleText = title;
        this.bodyText = message;
        this.titleColor = color;
        this.subtitleColor = color;
        this.bodyColor = color;
    }
}
