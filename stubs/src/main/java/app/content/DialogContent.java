// Stand-in for the popup-dialog library's standard-dialog model: heading, description and the two buttons.
package app.content;

public class DialogContent {
    public final Integer iconRes;
    public final String footerText;
    public final String bodyText;
    public final String titleText;
    public final String subtitleText;
    public final Integer footerColor;
    public final Integer bodyColor;
    public final Integer titleColor;
    public final Integer subtitleColor;

    public DialogContent(Integer iconRes, String heading, String description, Integer buttonColor, Integer buttonTextColor,
                         Integer headingColor, Integer descriptionColor, String positiveText, String negativeText) {
        this.iconRes = iconRes;
        this.footerText = heading;
        this.bodyText = description;
        this.titleText = positiveText;
        this.subtitleText = negativeText;
        this.footerColor = headingColor;
        this.bodyColor = descriptionColor;
        this.titleColor = buttonTextColor;
        this.subtitleColor = buttonColor;
    }
}
