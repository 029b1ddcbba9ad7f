/*
 * Abstract base for dialogs that show a title, subtitle, icon, body and footer. It stores the
 * seven views a subclass has mapped and carries three settable values. setContentData requests a
 * rebind because the subclass reads contentData in executeBindings. setDialog and
 * setDialogListener only store their values, which the subclass reads when a click arrives.
 */
package app.dialog.binding;

import app.content.DialogContent;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.listener.DialogActionListener;

public abstract class DialogContentBaseBinding extends ViewDataBinding {
  public final TextView titleView;
  public final TextView subtitleView;
  public final ImageView iconView;
  public final ConstraintLayout rootLayout;
  public final TextView bodyView;
  public final TextView footerView;
  public final View dividerView;
  /**
   * Handed to the listener on click; it stays null until setDialog is called.
   */
  public Dialog dialog;
  public DialogActionListener dialogListener;
  public DialogContent contentData;

  public DialogContentBaseBinding(View root, TextView titleView, TextView subtitleView, ImageView iconView, ConstraintLayout rootLayout, TextView bodyView, TextView footerView, View dividerView) {
    super(null, root, 0);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
    this.rootLayout = rootLayout;
    this.bodyView = bodyView;
    this.footerView = footerView;
    this.dividerView = dividerView;
  }

  public void setDialog(Dialog dialog) { this.dialog = dialog; }

  public void setDialogListener(DialogActionListener dialogListener) { this.dialogListener = dialogListener; }

  /**
   * Requests a rebind so that the next executeBindings copies the new content into the views.
   */
  public void setContentData(DialogContent contentData) { this.contentData = contentData; requestRebind(); }
}
