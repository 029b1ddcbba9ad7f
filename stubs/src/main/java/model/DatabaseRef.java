// Stand-in for Cloud Firestore's DatabaseId as the renamed build names it (not served here).
package model;

public final class DatabaseRef {
    public final String projectId, databaseId;

    public DatabaseRef(String projectId, String databaseId) {
        this.projectId = projectId;
        this.databaseId = databaseId;
    }

    public String toString() { return "DatabaseId(" + projectId + ", " + databaseId + ")"; }
}
