// Stand-in for ExoPlayer 2 internals (not served here) (the player that owns an analytics collector).
package app.player;

import app.analytics.AnalyticsCollector;

public class PlayerHost {
    public AnalyticsCollector analytics;
}
