// Stand-in for In-App Messaging's impression callbacks (not served here).
package inappui;

public interface ImpressionCallbacks {
    void onImpression();
}
