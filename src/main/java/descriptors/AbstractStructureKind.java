/*
 * Abstract TextBindingAdapter subtype whose constructor just forwards the int argument.
 */
package descriptors;

import binding.TextBindingAdapter;

public abstract class AbstractStructureKind extends TextBindingAdapter {
    public AbstractStructureKind(int n) {
        super(n);
    }
}
