package app.dialog.binding;

import app.content.DialogContent;

import android.app.Dialog;
import android.util.SparseIntArray;
import com.kl.bestklguessing.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.g;

import adapter.TextBindingAdapter;
import callback.ViewClickHandler;
import callback.ViewClickListener;
import com.google.android.play.core.appupdate.c_2;
import app.listener.DialogActionListener;

/**
 * Binds DialogContent text, colours and icon; the title view's clicks go to onPrimaryClick and the
 * subtitle's to onSecondaryClick.
 */
public final class DialogIconContentBinding extends DialogContentBaseBinding implements ViewClickListener {
  public long dirtyFlags;
  public static final SparseIntArray viewIdsMap = new SparseIntArray();
  static {
    // The divider has no binding tag, so it is located by id into slot 6 of the seven-slot array.
    viewIdsMap.put(R.id.buttonDivider, 6);
  }

  public final ViewClickHandler secondaryClickListener;
  public final ViewClickHandler primaryClickListener;

  public DialogIconContentBinding(View root) {
    this(root, g.o0(root, 7, viewIdsMap));
  }

  private DialogIconContentBinding(View root, Object[] bindings) {
    // Array order differs from field order: title 4, subtitle 5, icon 1, root 0, body 3, footer 2,
    // divider 6.
    super(root, (TextView)bindings[4],(TextView)bindings[5],(ImageView)bindings[1],(ConstraintLayout)bindings[0],(TextView)bindings[3],(TextView)bindings[2],(View)bindings[6]);
    this.dirtyFlags = -1L;
    this.titleView.setTag((Object)null);
    this.subtitleView.setTag((Object)null);
    this.iconView.setTag((Object)null);
    this.rootLayout.setTag((Object)null);
    this.bodyView.setTag((Object)null);
    this.footerView.setTag((Object)null);
    q0(root);
    this.secondaryClickListener = new ViewClickHandler(this, 2);
    this.primaryClickListener = new ViewClickHandler(this, 1);
    // Flag 8 requests the initial full bind, which also attaches the click listeners
    synchronized(this) {
      this.dirtyFlags = 8L;
    }
    p0();
  }

  @Override
  public final void l0() {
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
    // Read once so the whole pass uses a single content object even if the field is replaced
    // meanwhile.
    DialogContent dialogContent = this.contentData;
    String bodyString = null;
    Integer footerStringColor = null;
    long dirty = dirtyFlags & 9L;
    // With null content every text and colour is still applied as null, clearing the views instead
    // of keeping old values.
    if (dirty != 0L && dialogContent != null) {
      subtitleString = (String)dialogContent.subtitleText;
      footerString = (String)dialogContent.footerText;
      titleStringColor = (Integer)dialogContent.titleColor;
      iconImageSrc = (Integer)dialogContent.iconRes;
      titleString = (String)dialogContent.titleText;
      subtitleStringColor = (Integer)dialogContent.subtitleColor;
      footerStringColor = (Integer)dialogContent.footerColor;
      bodyString = (String)dialogContent.bodyText;
      bodyStringColor = (Integer)dialogContent.bodyColor;
    }

    // Listeners are attached only on the initial bind; later content changes leave them alone.
    if ((dirtyFlags & 8L) != 0L) {
      this.titleView.setOnClickListener(this.primaryClickListener);
      this.subtitleView.setOnClickListener(this.secondaryClickListener);
    }

    if (dirty != 0L) {
      c_2.X(this.titleView, titleString);
      TextBindingAdapter.setTextColor(this.titleView, titleStringColor);
      c_2.X(this.subtitleView, subtitleString);
      TextBindingAdapter.setTextColor(this.subtitleView, subtitleStringColor);
      // A null icon leaves the previous image in place, since setImageResource takes a primitive
      // resource id.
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
  public final boolean m0() {
    synchronized(this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public final void onClick(int sourceId) {
    DialogActionListener dialogListener;
    Dialog dialogListenerDialog;
    DialogActionListener dialogListener2;
    Dialog dialogListenerDialog2;
    switch(sourceId) {
      case 1:
        dialogListener2 = this.dialogListener;
        dialogListenerDialog2 = this.dialog;
        if (dialogListener2 != null) {
          dialogListener2.onPrimaryClick(dialogListenerDialog2);
        }
        return;
      case 2:
        dialogListener = this.dialogListener;
        dialogListenerDialog = this.dialog;
        if (dialogListener != null) {
          dialogListener.onSecondaryClick(dialogListenerDialog);
        }
      // Case 2 falls through into default, which does nothing.
      default:
    }
  }
}
