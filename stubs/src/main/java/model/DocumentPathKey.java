// Stand-in for Cloud Firestore's DocumentKey (renamed model.DocumentPathKey here; not served): a document's path.
package model;

public final class DocumentPathKey {
    public final ResourcePath path;

    public DocumentPathKey(ResourcePath path) { this.path = path; }
}
