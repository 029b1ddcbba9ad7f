// Stand-in for Cloud Firestore's DocumentKey (not served here): a document's path.
package com.google.firebase.firestore.model;

public final class DocumentKey {
    public final ResourcePath path;

    public DocumentKey(ResourcePath path) { this.path = path; }
}
