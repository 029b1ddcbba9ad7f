/*
 * Final AbstractStructureKind subtype exposing four shared constants for list, map, set and object
 * kinds.
 */
package descriptors;

public final class PolymorphicKind extends AbstractStructureKind {
    /**
     * All four pass the same argument 5, so in the shown code only instance identity tells them
     * apart.
     */
    public static final PolymorphicKind LIST_KIND = new PolymorphicKind(5);
    public static final PolymorphicKind MAP_KIND = new PolymorphicKind(5);
    public static final PolymorphicKind SET_KIND = new PolymorphicKind(5);
    public static final PolymorphicKind OBJECT_KIND = new PolymorphicKind(5);

    public PolymorphicKind(int n) {
        super(n);
    }
}
