/*
 * Abstract TextBindingAdapter subtype that passes its int straight to super.
 */
package descriptors;

import binding.TextBindingAdapter;

public abstract class AbstractKind extends TextBindingAdapter {
    public AbstractKind(int n) {
        super(n);
    }
}
