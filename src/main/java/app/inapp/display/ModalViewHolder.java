/*
 * Builds the view tree for a modal in-app message and binds the message's content to it. inflate
 * must run first: it inflates the modal layout and fills every view field, which the getters then
 * return, so they give null before it runs. Binding happens only when the message type is MODAL;
 * for any other type the views are found but left as the layout defines them. The action button's
 * listener comes from the map passed to inflate, keyed by the message's action. The close button
 * and the root layout both report dismissal to the given dismiss listener.
 */
package app.inapp.display;

import inappevents.MessageDismissListener;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.firebase.inappmessaging.display.internal.InAppMessageLayoutConfig;
import com.google.firebase.inappmessaging.display.internal.bindingwrappers.BindingWrapper;
import com.google.firebase.inappmessaging.display.internal.layout.FiamRelativeLayout;
import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.ImageData;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.inappmessaging.model.MessageType;
import com.google.firebase.inappmessaging.model.ModalMessage;
import com.google.firebase.inappmessaging.model.Text;
import com.kl.bestklguessing.R;

import java.util.HashMap;

/** Implements the ViewHolder pattern for inflating a Modal from an InAppMessage */
public final class ModalViewHolder extends BindingWrapper {

  public ScrollView scrollView;
  public Button actionButton;
  public View closeView;
  public ImageView imageView;
  public TextView bodyText;
  public TextView titleText;
  public ModalMessage modalMessage;
  public FiamRelativeLayout rootLayout;
  public ViewGroup bodyContainer;
  public ImpressionLayoutListener globalLayoutListener;

  public ModalViewHolder(InAppMessageLayoutConfig config, LayoutInflater inflater, InAppMessage message) {
    super(config, inflater, message);
  }

  @Override
  public InAppMessageLayoutConfig getConfig() {
    return config;
  }

  @Override
  public ViewGroup getRootLayout() {
    return rootLayout;
  }

  @Override
  public View getBodyContainer() {
    return bodyContainer;
  }

  @Override
  public ImageView getImageView() {
    return imageView;
  }

  @Override
  public ViewTreeObserver.OnGlobalLayoutListener inflate(HashMap map, MessageDismissListener dismissListener) {
    // Inflated with a null parent, so the root's layout params are not resolved against any
    // container here.
    View root = this.inflater.inflate(R.layout.modal, null);
    this.scrollView = root.findViewById(R.id.body_scroll);
    this.actionButton = root.findViewById(R.id.action_button);
    this.closeView = root.findViewById(R.id.close_button);
    this.imageView = root.findViewById(R.id.image_view);
    this.bodyText = root.findViewById(R.id.message_body);
    this.titleText = root.findViewById(R.id.message_title);
    this.rootLayout = root.findViewById(R.id.modal_root);
    this.bodyContainer = root.findViewById(R.id.body);
    InAppMessage message = this.message;
    if (message.messageType.equals(MessageType.MODAL)) {

      // the type cast is safe because we have an if check to ensure it is a modal.
      ModalMessage modal = (ModalMessage) message;
      this.modalMessage = modal;
      ImageData imageData = modal.imageData;
      // The image view is shown only when a non-empty URL exists; this method does not load the
      // image.
      if (imageData == null || TextUtils.isEmpty(imageData.imageUrl)) {
        this.imageView.setVisibility(View.GONE);
      } else {
        this.imageView.setVisibility(View.VISIBLE);
      }

      Text title = this.modalMessage.title;
      // A null title leaves titleText at the layout's own visibility. A present title with empty
      // text hides it, and its color is set only when a hex string is given.
      if (title != null) {
        String text = title.text;
        if (TextUtils.isEmpty(text)) {
          this.titleText.setVisibility(View.GONE);
        } else {
          this.titleText.setVisibility(View.VISIBLE);
          this.titleText.setText(text);
        }

        String titleColor = title.hexColor;
        if (!TextUtils.isEmpty(titleColor)) {
          this.titleText.setTextColor(Color.parseColor(titleColor));
        }
      }

      Text body = this.modalMessage.body;
      // The scroll view and body text are hidden or shown together, depending on whether the body
      // text is empty.
      if (body == null || TextUtils.isEmpty(body.text)) {
        this.scrollView.setVisibility(View.GONE);
        this.bodyText.setVisibility(View.GONE);
      } else {
        this.scrollView.setVisibility(View.VISIBLE);
        this.bodyText.setVisibility(View.VISIBLE);
        this.bodyText.setTextColor(Color.parseColor(body.hexColor));
        this.bodyText.setText(body.text);
      }

      Action action = this.modalMessage.action;
      com.google.firebase.inappmessaging.model.Button button;
      // The button is hidden when there is no action, no button or empty button text. The
      // assignment inside the condition keeps the button for the else branch.
      if (action == null || (button = action.button) == null || TextUtils.isEmpty(button.text.text)) {
        this.actionButton.setVisibility(View.GONE);
      } else {
        BindingWrapper.applyButtonStyle(this.actionButton, button);
        Button buttonView = this.actionButton;
        // Looked up by the action object itself; a map with no entry for it yields null, which is
        // then set as the listener.
        View.OnClickListener listener = (View.OnClickListener)map.get(this.modalMessage.action);
        if (buttonView != null) {
          buttonView.setOnClickListener(listener);
        }

        this.actionButton.setVisibility(View.VISIBLE);
      }

      InAppMessageLayoutConfig config = this.config;
      // Image size limits come from the layout config and are applied whether or not the image
      // view is visible.
      this.imageView.setMaxHeight(config.maxImageHeight());
      this.imageView.setMaxWidth(config.maxImageWidth());
      this.closeView.setOnClickListener(dismissListener);
      this.rootLayout.setDismissListener(dismissListener);
      BindingWrapper.applyBackgroundColor(this.bodyContainer, this.modalMessage.backgroundHexColor);
    }

    return this.globalLayoutListener;
  }
}
