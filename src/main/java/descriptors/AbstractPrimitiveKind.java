/*
 * Abstract TextBindingAdapter subtype that only forwards its int to super.
 */
package descriptors;

import binding.TextBindingAdapter;

public abstract class AbstractPrimitiveKind extends TextBindingAdapter {
    public AbstractPrimitiveKind(int n) {
        super(n);
    }
}
