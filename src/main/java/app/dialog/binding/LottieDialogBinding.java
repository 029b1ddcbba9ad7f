/*
 * Binds a DialogActionContent onto the Lottie dialog layout and closes the dialog when the title
 * is tapped. The public constructor maps five views, taking the animation view by id into slot 4,
 * and the private one clears tags, creates one click handler and sets dirty flag 8.
 * executeBindings consumes the flags, copies the title, subtitle and body text and colors from
 * contentData, and applies them. onClick dismisses the stored dialog when a listener is set.
 */
package app.dialog.binding;

import model.DialogActionContent;

import android.app.Dialog;
import android.util.SparseIntArray;
import com.kl.bestklguessing.R;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapter.TextBindingAdapter;
import callback.ViewClickHandler;
import callback.ViewClickListener;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.play.core.appupdate.c_2;
import session.DialogSession;

public final class LottieDialogBinding extends LottieDialogBaseBinding implements ViewClickListener {
  public long dirtyFlags;
  public static final SparseIntArray viewIdsMap = new SparseIntArray();
  static {
    // The animation view is found by id, not by tag, so it is not among the views whose tags are
    // cleared below.
    viewIdsMap.put(R.id.animationView, 4);
  }

  public final ViewClickHandler closeClickListener;

  public LottieDialogBinding(View root) {
    this(root, mapBindings(null, root, 5, null, viewIdsMap));
  }

  private LottieDialogBinding(View root, Object[] bindings) {
    // Slot mapping: 3 title, 0 root, 4 animation, 2 subtitle, 1 body.
    super(root, (TextView)bindings[3],(ConstraintLayout)bindings[0],(LottieAnimationView)bindings[4],(TextView)bindings[2],(TextView)bindings[1]);

    this.dirtyFlags = -1L;
    this.titleView.setTag(null);
    this.rootLayout.setTag(null);
    this.subtitleView.setTag(null);
    this.bodyView.setTag(null);
    setRootTag(root);
    this.closeClickListener = new ViewClickHandler(this, 1);
    // Flag 8 requests the initial full bind, which also attaches the click listener
    synchronized(this) {
      this.dirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Clearing only when non-zero gives the same result as an unconditional reset; the lock
      // keeps a concurrent flag write from being lost.
      if (dirtyFlags != 0L) {
        this.dirtyFlags = 0L;
      }
    }
    String bodyString = null;
    Integer bodyStringColor = null;
    String subtitleString = null;
    // A single read, so all six values come from one content object.
    DialogActionContent dialogActionContent = this.contentData;
    Integer titleStringColor = null;
    Integer subtitleStringColor = null;
    String titleString = null;
    long dirty = dirtyFlags & 9L;
    // Null content leaves every string and color null, and those nulls are passed to the views
    // below.
    if (dirty != 0L && dialogActionContent != null) {
      bodyString = dialogActionContent.bodyText;
      bodyStringColor = dialogActionContent.bodyColor;
      subtitleString = dialogActionContent.subtitleText;
      titleStringColor = dialogActionContent.titleColor;
      subtitleStringColor = dialogActionContent.subtitleColor;
      titleString = dialogActionContent.titleText;
    }

    if ((dirtyFlags & 8L) != 0L) {
      // Attached once, on the first pass; the title view is the only view this binding makes
      // clickable.
      this.titleView.setOnClickListener(this.closeClickListener);
    }

    if (dirty != 0L) {
      c_2.X(this.titleView, titleString);
      TextBindingAdapter.setTextColor(this.titleView, titleStringColor);
      c_2.X(this.subtitleView, subtitleString);
      TextBindingAdapter.setTextColor(this.subtitleView, subtitleStringColor);
      c_2.X(this.bodyView, bodyString);
      TextBindingAdapter.setTextColor(this.bodyView, bodyStringColor);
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
    // The session object is only checked for presence and is not called. When it is present, the
    // stored dialog is dismissed, and the source id is ignored since there is a single handler.
    DialogSession listener = this.dialogListener;
    Dialog dialog = this.dialog;
    if (listener != null) {
      dialog.dismiss();
    }
  }
}
