// Stand-in for ExoPlayer 2 internals (not served here) (SectionPayloadReader).
package transport;

import extractor.ExtractorOutput;
import mediautil.ClockAdjuster;
import mediautil.ParsableBytes;

public interface SectionConsumer {
    void init(ClockAdjuster timestampAdjuster, ExtractorOutput output, TrackIds idGenerator);

    void consume(ParsableBytes sectionData);
}
