// Stand-in for Cloud Firestore's ResourcePath (not served here): a slash-separated document or collection path.
package com.google.firebase.firestore.model;

import java.util.ArrayList;
import java.util.List;

public final class ResourcePath extends BasePath {
    public ResourcePath(List<String> segments) { super(segments); }

    public static ResourcePath fromString(String path) {
        List<String> s = new ArrayList<>();
        for (String p : path.split("/")) if (!p.isEmpty()) s.add(p);
        return new ResourcePath(s);
    }

    public String lastSegment() { return segments.get(segments.size() - 1); }

    public String canonicalString() { return String.join("/", segments); }
}
