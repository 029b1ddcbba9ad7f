// Stand-in for appcompat's MenuPopupHelper (renamed): its popup.
package app.menu;

public class MenuHelper {
    public CascadingPopup popup;
}
