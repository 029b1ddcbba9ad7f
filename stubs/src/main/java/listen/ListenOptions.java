// Stand-in for Cloud Firestore's ListenOptions (not served here).
package listen;

public final class ListenOptions {
    public boolean includeDocumentMetadata, includeQueryMetadata, waitForSync;
}
