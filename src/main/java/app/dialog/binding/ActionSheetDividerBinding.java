/*
 * Same action-sheet binding as the plain variant, but built on ActionSheetBaseBinding with an
 * extra divider view. The public constructor maps six views, using viewIdsMap to put the
 * buttonDivider view into slot 5, and hands them to the base constructor. The private constructor
 * then clears tags, creates the click handlers and sets dirty flag 8. executeBindings consumes the
 * flags under a lock, attaches the handlers on the first pass and passes each text view to c_2.X.
 */
package app.dialog.binding;

import android.util.SparseIntArray;
import com.kl.bestklguessing.R;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ViewClickHandler;
import callback.ViewClickListener;
import com.google.android.play.core.appupdate.c_2;

public final class ActionSheetDividerBinding extends ActionSheetBaseBinding implements ViewClickListener {
  public long dirtyFlags;
  /**
   * Maps a view id to a binding slot for views found by id rather than by tag; the divider goes to
   * index 5 of the six-slot array.
   */
  public static final SparseIntArray viewIdsMap = new SparseIntArray();
  static {
    viewIdsMap.put(R.id.buttonDivider, 5);
  }

  public final ViewClickHandler primaryClickListener;
  public final ViewClickHandler secondaryClickListener;

  public ActionSheetDividerBinding(View root) {
    this(root, mapBindings(null, root, 6, null, viewIdsMap));
  }

  private ActionSheetDividerBinding(View root, Object[] bindings) {
    // Slot order differs from the parameter order: 3 is the primary button, 4 the secondary, 0 the
    // root, 2 the subtitle, 1 the body and 5 the divider.
    super(root, (TextView)bindings[3],(TextView)bindings[4],(ConstraintLayout)bindings[0],(TextView)bindings[2],(TextView)bindings[1],(View)bindings[5]);
    this.dirtyFlags = -1L;
    // The divider is not cleared here because mapBindings found it by id, not by tag.
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    this.rootLayout.setTag(null);
    this.subtitleView.setTag(null);
    this.bodyView.setTag(null);
    setRootTag(root);
    // Source id 1 goes to the primary button and 2 to the secondary, swapped relative to
    // ActionSheetBinding.
    this.primaryClickListener = new ViewClickHandler(this, 1);
    this.secondaryClickListener = new ViewClickHandler(this, 2);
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
      // Reading and clearing under the lock keeps a concurrent flag write from being dropped.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    String rootData = null;
    // Bit 8 from the constructor satisfies both this mask and the listener check below, so the
    // first bind attaches the handlers and runs the text pass together.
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
