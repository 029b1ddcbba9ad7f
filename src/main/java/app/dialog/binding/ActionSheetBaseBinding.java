/*
 * Abstract holder for an action-sheet layout. It keeps final references to two button text views,
 * the root constraint layout, the subtitle and body text views and a divider view. A subclass
 * constructor locates these views in the inflated tree and hands them in.
 */
package app.dialog.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActionSheetBaseBinding extends ViewDataBinding {
  public final TextView primaryButton;
  public final TextView secondaryButton;
  public final ConstraintLayout rootLayout;
  public final TextView subtitleView;
  public final TextView bodyView;
  public final View dividerView;

  public ActionSheetBaseBinding(View root, TextView primaryButton, TextView secondaryButton, ConstraintLayout rootLayout, TextView subtitleView, TextView bodyView, View dividerView) {
    // Passes no DataBindingComponent and declares zero locally observed fields for the binding.
    super(null, root, 0);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.rootLayout = rootLayout;
    this.subtitleView = subtitleView;
    this.bodyView = bodyView;
    this.dividerView = dividerView;
  }
}
