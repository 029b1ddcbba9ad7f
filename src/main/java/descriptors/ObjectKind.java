/*
 * Final AbstractKind subtype exposing two shared constants, both constructed with 5.
 */
package descriptors;

public final class ObjectKind extends AbstractKind {
    public static final ObjectKind DEFAULT_CLASS = new ObjectKind(5);
    public static final ObjectKind NULLABLE_CLASS = new ObjectKind(5);

    public ObjectKind(int n) {
        super(n);
    }
}
