/*
 * Binds the action-sheet layout directly on ViewDataBinding rather than on ActionSheetBaseBinding.
 * The public constructor maps five views out of the root, and the private one stores them, creates
 * two click handlers and marks the binding dirty with flag 8. The data-binding framework later
 * calls executeBindings, which reads and clears the flags under a lock, attaches the click
 * handlers on the first pass and passes each text view to c_2.X. No variables or observed fields
 * are handled, so setVariable and onFieldChange return false.
 */
package app.dialog.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import callback.ViewClickHandler;
import callback.ViewClickListener;
import com.google.android.play.core.appupdate.c_2;

public final class ActionSheetBinding extends ViewDataBinding implements ViewClickListener {
  /**
   * Bit set of pending work, read and written inside synchronized blocks; bit 8 marks the first
   * full bind, and executeBindings reacts to bits 1 and 8.
   */
  public long dirtyFlags;
  public final TextView primaryButton;
  public final TextView secondaryButton;
  public final ConstraintLayout rootLayout;
  public final TextView subtitleView;
  public final TextView bodyView;
  public final ViewClickHandler primaryClickListener;
  public final ViewClickHandler secondaryClickListener;

  public ActionSheetBinding(View root) {
    // mapBindings fills a five-slot array from the tagged views under root, with the root at index
    // 0; no id map is passed, so each slot comes from a layout tag.
    this(root, mapBindings(null, root, 5, null, null));
  }

  private ActionSheetBinding(View root, Object[] bindings) {
    super(null, root, 0);
    this.primaryButton = (TextView)bindings[4];
    this.secondaryButton = (TextView)bindings[3];
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.subtitleView = (TextView)bindings[2];
    this.bodyView = (TextView)bindings[1];

    // The all-bits-set value is overwritten with 8 a few lines later, before the rebind is
    // requested.
    this.dirtyFlags = -1L;
    // Clears the layout tags mapBindings used to find these views, so they are not matched again
    // as binding targets.
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    this.rootLayout.setTag(null);
    this.subtitleView.setTag(null);
    this.bodyView.setTag(null);
    setRootTag(root);
    // The numbers are source ids passed back to onClick; here the primary button uses 2 and the
    // secondary 1, the reverse of ActionSheetDividerBinding.
    this.primaryClickListener = new ViewClickHandler(this, 2);
    this.secondaryClickListener = new ViewClickHandler(this, 1);
    // Flag 8 requests the initial full bind, which also attaches the click listeners
    synchronized(this) {
      this.dirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Snapshot and reset happen under the same lock as the constructor write, so a flag set
      // between reading and clearing cannot be lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    String rootData = null;
    // Only bits 1 and 8 trigger the text pass; after the constructor the flags are 8, so 8 & 9 = 8
    // and both the listener step and the text step run.
    long dirty = dirtyFlags & 9L;
    if ((dirtyFlags & 8L) != 0L) {
      this.primaryButton.setOnClickListener(this.primaryClickListener);
      this.secondaryButton.setOnClickListener(this.secondaryClickListener);
    }

    if (dirty != 0L) {
      c_2.X(this.primaryButton, rootData);
      c_2.X(this.secondaryButton, rootData);
      c_2.X(this.subtitleView, rootData);
      c_2.X(this.bodyView, rootData);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Reports pending work while any dirty bit remains, for example the 8 set by the constructor
      // until the first executeBindings.
      return this.dirtyFlags != 0L;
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

  @Override
  public final void onClick(int sourceId) {
  }
}
