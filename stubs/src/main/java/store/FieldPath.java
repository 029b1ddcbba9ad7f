// Stand-in for Cloud Firestore's FieldPath under a renamed package (not served here): a top-level field name.
package store;

public final class FieldPath {
    public final String name;

    private FieldPath(String name) { this.name = name; }

    public static FieldPath of(String name) { return new FieldPath(name); }
}
