// Stand-in for the OM SDK's MediaEvents (records the reported video events; nothing is sent).
package com.iab.omid.library.prebidorg.adsession.media;

import java.util.ArrayList;
import java.util.List;

public final class MediaEvents {
    public final List<Object> events = new ArrayList<>();
    public void pause() { events.add("pause"); }
    public void resume() { events.add("resume"); }
    public void skipped() { events.add("skipped"); }
    public void complete() { events.add("complete"); }
    public void firstQuartile() { events.add("firstQuartile"); }
    public void midpoint() { events.add("midpoint"); }
    public void thirdQuartile() { events.add("thirdQuartile"); }
    public void adUserInteraction(InteractionType type) { events.add(type); }
}
