// Stand-in for the obfuscated name (g) under which the popup bindings extend the data-binding runtime's ViewDataBinding.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

public abstract class g extends ViewDataBinding {
    protected g(View root) {
        super((Object) null, root, 0);
    }

    protected static Object[] o0(View root, int count, SparseIntArray viewsWithIds) {
        return mapBindings(null, root, count, null, viewsWithIds);
    }

    protected final void q0(View root) { setRootTag(root); }

    protected final void p0() { requestRebind(); }

    public abstract void l0();

    public abstract boolean m0();

    @Override
    protected void executeBindings() { l0(); }

    @Override
    public boolean hasPendingBindings() { return m0(); }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    public boolean setVariable(int variableId, Object value) { return false; }

    @Override
    public void invalidateAll() { requestRebind(); }
}
