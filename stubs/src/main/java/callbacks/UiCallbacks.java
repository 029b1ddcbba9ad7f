// Stand-in for the banner UI callbacks of the ad rendering layer and the news binding.
package callbacks;

import state.StateSource;

public interface UiCallbacks {
    void playEntryAnimation();

    void showBanner();

    void bindNews(StateSource item);
}
