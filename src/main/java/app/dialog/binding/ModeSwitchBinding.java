/*
 * Minimal binding that holds a divider view and a fixed mode value, with no variables, observed
 * fields or view updates. executeBindings only clears the dirty flags, and hasPendingBindings
 * reports whether any remain. Both methods switch on mode, with the same behavior in every branch.
 */
package app.dialog.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class ModeSwitchBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and used only to select a switch branch.
   */
  public final int mode;
  public long dirtyFlags;
  public final View dividerView;

  /**
   * Unlike the other bindings, this constructor takes its views directly and calls neither
   * mapBindings nor requestRebind, so dirtyFlags starts at 0.
   */
  public ModeSwitchBinding(View root, View dividerView, int mode) {
    super(null, root, 0);
    this.mode = mode;
    this.dividerView = dividerView;
  }

  @Override
  public final void executeBindings() {
    switch(this.mode) {
      case 0:
        synchronized(this) {
          this.dirtyFlags = 0L;
        }
        return;
      default:
        synchronized(this) {
          this.dirtyFlags = 0L;
        }
        return;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    switch(this.mode) {
      case 0:
        synchronized(this) {
          return this.dirtyFlags != 0L;
        }
      default:
        synchronized(this) {
          return this.dirtyFlags != 0L;
        }
    }
  }

  @Override
  public final void invalidateAll() {
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    return false;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
