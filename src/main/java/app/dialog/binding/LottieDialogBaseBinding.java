/*
 * Abstract base for a dialog with a Lottie animation and title, subtitle and body text. It holds
 * the five views supplied by a subclass plus three public fields for the session, the content and
 * the dialog. It has no setters, so assigning contentData does not request a rebind by itself.
 */
package app.dialog.binding;

import model.DialogActionContent;
import session.DialogSession;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieDialogBaseBinding extends ViewDataBinding {
  public final TextView titleView;
  public final ConstraintLayout rootLayout;
  public final LottieAnimationView animationView;
  public final TextView subtitleView;
  public final TextView bodyView;
  /**
   * Read by the subclass click handler, which only checks whether it is null.
   */
  public DialogSession dialogListener;
  public DialogActionContent contentData;
  public Dialog dialog;

  public LottieDialogBaseBinding(View root, TextView titleView, ConstraintLayout rootLayout, LottieAnimationView animationView, TextView subtitleView, TextView bodyView) {
    super(null, root, 0);
    this.titleView = titleView;
    this.rootLayout = rootLayout;
    this.animationView = animationView;
    this.subtitleView = subtitleView;
    this.bodyView = bodyView;
  }
}
