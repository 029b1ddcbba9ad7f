// Stand-in for ExoPlayer 2 internals (not served here) (SectionPayloadReader).
package transport;

import extractor.ChartClickListener;
import mediautil.ClockAdjuster;
import mediautil.ParsableBytes;

public interface SectionConsumer {
    void onTracks(ClockAdjuster timestampAdjuster, ChartClickListener output, TrackIds idGenerator);

    void parsePat(ParsableBytes sectionData);
}
