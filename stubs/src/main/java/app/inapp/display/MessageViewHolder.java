// Stand-in for In-App Messaging's BindingWrapper (not served here).
package app.inapp.display;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import inappevents.MessageDismissListener;
import inapplayout.LayoutConfig;
import inappmodel.ActionButton;
import inappmodel.InAppMessage;
import java.util.HashMap;

public abstract class MessageViewHolder {
    protected final LayoutConfig config;
    protected final LayoutInflater inflater;
    protected final InAppMessage message;

    protected MessageViewHolder(LayoutConfig config, LayoutInflater inflater, InAppMessage message) {
        this.config = config;
        this.inflater = inflater;
        this.message = message;
    }

    public abstract LayoutConfig getMessage();

    public abstract ViewGroup getRootLayout();

    public abstract View getBodyContainer();

    public abstract ImageView getImageView();

    public abstract ViewTreeObserver.OnGlobalLayoutListener inflate(HashMap map, MessageDismissListener dismissListener);

    public static void applyButtonStyle(Button view, ActionButton button) {
        view.setText(button.text.text);
        if (!TextUtils.isEmpty(button.text.hexColor)) view.setTextColor(Color.parseColor(button.text.hexColor));
        applyBackgroundColor(view, button.buttonHexColor);
    }

    public static void applyBackgroundColor(View view, String hexColor) {
        if (view != null && !TextUtils.isEmpty(hexColor)) view.setBackground(new ColorDrawable(Color.parseColor(hexColor)));
    }
}
