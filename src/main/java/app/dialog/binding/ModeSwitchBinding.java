package app.dialog.binding;

import android.view.View;

import androidx.databinding.g;

/**
 * Binding whose behaviour is keyed by mode, though every mode currently clears the dirty bits the
 * same way and binds nothing.
 */
public final class ModeSwitchBinding extends g {
  public final int mode;
  public long dirtyFlags;
  public final View dividerView;

  public ModeSwitchBinding(View root, View dividerView, int mode) {
    super(root);
    this.mode = mode;
    this.dividerView = dividerView;
  }

  @Override
  public final void l0() {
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
  public final boolean m0() {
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
}
