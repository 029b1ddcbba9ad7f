// Stand-in for Cloud Firestore's BasePath (not served here).
package com.google.firebase.firestore.model;

import java.util.List;

public class BasePath {
    public final List<String> segments;

    public BasePath(List<String> segments) { this.segments = segments; }

    public BasePath withSegments(List<String> segments) { return new ResourcePath(segments); }
}
