/*
 * Immutable four-edge inset value that converts to and from android.graphics.Insets. Creation
 * normally goes through of(), which returns the shared ZERO whenever all four edges are zero.
 * union() combines two values edge by edge. equals and hashCode cover all four fields, so two
 * instances with equal edges compare equal.
 */
package insets;

public final class Insets {
    public static final Insets ZERO;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public static Insets union(Insets first, Insets second) {
        // Takes the larger value per edge, so (1,5,0,2) and (3,0,0,2) give (3,5,0,2); two zero
        // inputs yield ZERO.
        return Insets.of(Math.max(first.left, second.left), Math.max(first.top, second.top), Math.max(first.right, second.right), Math.max(first.bottom, second.bottom));
    }

    public static Insets of(int left, int top, int right, int bottom) {
        // The public constructor can still create other all-zero instances, and equals treats
        // those as equal to ZERO.
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return ZERO;
        }
        return new Insets(left, top, right, bottom);
    }

    public static Insets fromInsets(android.graphics.Insets insets) {
        return Insets.of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public final android.graphics.Insets toInsets() {
        return InsetsHelper.of(this.left, this.top, this.right, this.bottom);
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (Insets.class != object.getClass()) {
            return false;
        }
        Insets other = (Insets)object;
        if (this.bottom != other.bottom) {
            return false;
        }
        if (this.left != other.left) {
            return false;
        }
        if (this.right != other.right) {
            return false;
        }
        return this.top == other.top;
    }

    public final int hashCode() {
        // For (1,2,3,4): ((1*31+2)*31+3)*31+4 = 31810.
        return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Insets{left=");
        stringBuilder.append(this.left);
        stringBuilder.append(", top=");
        stringBuilder.append(this.top);
        stringBuilder.append(", right=");
        stringBuilder.append(this.right);
        stringBuilder.append(", bottom=");
        stringBuilder.append(this.bottom);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    public Insets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    static {
        ZERO = new Insets(0, 0, 0, 0);
    }
}
