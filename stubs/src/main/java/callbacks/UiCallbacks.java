// Stand-in for the banner UI callbacks of the ad rendering layer.
package callbacks;

public interface UiCallbacks {
    void playEntryAnimation();

    void showBanner();
}
