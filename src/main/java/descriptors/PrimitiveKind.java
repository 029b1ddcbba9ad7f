/*
 * Final AbstractPrimitiveKind subtype exposing nine shared constants, from BYTE to UNIT.
 */
package descriptors;

public final class PrimitiveKind extends AbstractPrimitiveKind {
    /**
     * Every constant is built with the same argument 5; they are distinct objects, so compare them
     * by reference.
     */
    public static final PrimitiveKind BYTE = new PrimitiveKind(5);
    public static final PrimitiveKind SHORT = new PrimitiveKind(5);
    public static final PrimitiveKind INT = new PrimitiveKind(5);
    public static final PrimitiveKind LONG = new PrimitiveKind(5);
    public static final PrimitiveKind FLOAT = new PrimitiveKind(5);
    public static final PrimitiveKind DOUBLE = new PrimitiveKind(5);
    public static final PrimitiveKind CHAR = new PrimitiveKind(5);
    public static final PrimitiveKind BOOLEAN = new PrimitiveKind(5);
    public static final PrimitiveKind UNIT = new PrimitiveKind(5);

    public PrimitiveKind(int n) {
        super(n);
    }
}
