/*
 * Binds a DialogContent object onto an icon dialog layout and routes taps to a
 * DialogActionListener. The public constructor maps seven views, with buttonDivider at slot 6, and
 * the private one clears tags, creates two click handlers and sets dirty flag 8. executeBindings
 * consumes the flags, copies text, colors and the icon from contentData, attaches the handlers to
 * the title and subtitle on the first pass, and applies the values. onClick forwards source id 1
 * to onPrimaryClick and id 2 to onSecondaryClick, passing the stored dialog.
 */
package app.dialog.binding;

import app.content.DialogContent;

import android.app.Dialog;
import android.util.SparseIntArray;
import com.kl.bestklguessing.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapter.TextBindingAdapter;
import callback.ViewClickHandler;
import callback.ViewClickListener;
import com.google.android.play.core.appupdate.c_2;
import app.listener.DialogActionListener;

public final class DialogIconContentBinding extends DialogContentBaseBinding implements ViewClickListener {
  public long dirtyFlags;
  public static final SparseIntArray viewIdsMap = new SparseIntArray();
  static {
    viewIdsMap.put(R.id.buttonDivider, 6);
  }

  public final ViewClickHandler secondaryClickListener;
  public final ViewClickHandler primaryClickListener;

  public DialogIconContentBinding(View root) {
    this(root, mapBindings(null, root, 7, null, viewIdsMap));
  }

  private DialogIconContentBinding(View root, Object[] bindings) {
    // Slot mapping: 4 title, 5 subtitle, 1 icon, 0 root, 3 body, 2 footer, 6 divider.
    super(root, (TextView)bindings[4],(TextView)bindings[5],(ImageView)bindings[1],(ConstraintLayout)bindings[0],(TextView)bindings[3],(TextView)bindings[2],(View)bindings[6]);
    this.dirtyFlags = -1L;
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.iconView.setTag(null);
    this.rootLayout.setTag(null);
    this.bodyView.setTag(null);
    this.footerView.setTag(null);
    setRootTag(root);
    // In onClick, id 2 leads to onSecondaryClick and id 1 to onPrimaryClick.
    this.secondaryClickListener = new ViewClickHandler(this, 2);
    this.primaryClickListener = new ViewClickHandler(this, 1);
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
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    String subtitleString = null;
    Integer titleStringColor = null;
    Integer subtitleStringColor = null;
    Integer iconImageSrc = null;
    String titleString = null;
    String footerString = null;
    Integer bodyStringColor = null;
    // Read once into a local, so every value below comes from the same content object.
    DialogContent dialogContent = this.contentData;
    String bodyString = null;
    Integer footerStringColor = null;
    long dirty = dirtyFlags & 9L;
    // With no content, every local stays null, so null text and null colors are passed to the
    // views below.
    if (dirty != 0L && dialogContent != null) {
      subtitleString = dialogContent.subtitleText;
      footerString = dialogContent.footerText;
      titleStringColor = dialogContent.titleColor;
      iconImageSrc = dialogContent.iconRes;
      titleString = dialogContent.titleText;
      subtitleStringColor = dialogContent.subtitleColor;
      footerStringColor = dialogContent.footerColor;
      bodyString = dialogContent.bodyText;
      bodyStringColor = dialogContent.bodyColor;
    }

    if ((dirtyFlags & 8L) != 0L) {
      // The title view carries the primary handler and the subtitle view the secondary one; both
      // are attached once, on the pass that sees bit 8.
      this.titleView.setOnClickListener(this.primaryClickListener);
      this.subtitleView.setOnClickListener(this.secondaryClickListener);
    }

    if (dirty != 0L) {
      c_2.X(this.titleView, titleString);
      TextBindingAdapter.setTextColor(this.titleView, titleStringColor);
      c_2.X(this.subtitleView, subtitleString);
      TextBindingAdapter.setTextColor(this.subtitleView, subtitleStringColor);
      // Skipping null avoids unboxing a null Integer into setImageResource, which would throw; the
      // previous image then stays in place.
      if (iconImageSrc != null) {
        this.iconView.setImageResource(iconImageSrc);
      }

      c_2.X(this.bodyView, bodyString);
      TextBindingAdapter.setTextColor(this.bodyView, bodyStringColor);
      c_2.X(this.footerView, footerString);
      TextBindingAdapter.setTextColor(this.footerView, footerStringColor);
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
    DialogActionListener dialogListener;
    Dialog dialogListenerDialog;
    // Listener and dialog are read at click time, so values set after the bind are used. A null
    // listener makes the tap do nothing, while a null dialog is passed through as is.
    switch(sourceId) {
      case 1:
        dialogListener = this.dialogListener;
        dialogListenerDialog = this.dialog;
        if (dialogListener != null) {
          dialogListener.onPrimaryClick(dialogListenerDialog);
        }
        return;
      case 2:
        dialogListener = this.dialogListener;
        dialogListenerDialog = this.dialog;
        if (dialogListener != null) {
          dialogListener.onSecondaryClick(dialogListenerDialog);
        }
      default:
    }
  }
}
