// Stand-in for the popup-dialog library's Lottie popup button listener; having one makes the button dismiss the popup.
package session;

public class DialogSession {
    public final int mode;

    public DialogSession(int mode) {
        this.mode = mode;
    }
}
