// Stand-in for Cloud Firestore's BasePath under a renamed name (not served here).
package model;

import java.util.List;

public class SegmentPath {
    public final List<String> segments;

    public SegmentPath(List<String> segments) { this.segments = segments; }

    public SegmentPath withSegments(List<String> segments) { return new ResourcePath(segments); }
}
