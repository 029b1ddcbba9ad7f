// Stand-in for In-App Messaging's BindingWrapper (not served here).
package com.google.firebase.inappmessaging.display.internal.bindingwrappers;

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
import com.google.firebase.inappmessaging.display.internal.InAppMessageLayoutConfig;
import com.google.firebase.inappmessaging.model.InAppMessage;
import java.util.HashMap;

public abstract class BindingWrapper {
    protected final InAppMessageLayoutConfig config;
    protected final LayoutInflater inflater;
    protected final InAppMessage message;

    protected BindingWrapper(InAppMessageLayoutConfig config, LayoutInflater inflater, InAppMessage message) {
        this.config = config;
        this.inflater = inflater;
        this.message = message;
    }

    public abstract InAppMessageLayoutConfig getConfig();

    public abstract ViewGroup getRootLayout();

    public abstract View getBodyContainer();

    public abstract ImageView getImageView();

    public abstract ViewTreeObserver.OnGlobalLayoutListener inflate(HashMap map, MessageDismissListener dismissListener);

    public static void applyButtonStyle(Button view, com.google.firebase.inappmessaging.model.Button button) {
        view.setText(button.text.text);
        if (!TextUtils.isEmpty(button.text.hexColor)) view.setTextColor(Color.parseColor(button.text.hexColor));
        applyBackgroundColor(view, button.buttonHexColor);
    }

    public static void applyBackgroundColor(View view, String hexColor) {
        if (view != null && !TextUtils.isEmpty(hexColor)) view.setBackground(new ColorDrawable(Color.parseColor(hexColor)));
    }
}
