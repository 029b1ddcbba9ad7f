/*
 * Final TextBindingAdapter subtype with two shared constants, each built with argument 5.
 */
package descriptors;

import binding.TextBindingAdapter;

public final class EnumKind extends TextBindingAdapter {
    public static final EnumKind ENUM_DEFAULT = new EnumKind(5);
    public static final EnumKind ENUM_NULLABLE = new EnumKind(5);

    public EnumKind(int n) {
        super(n);
    }
}
