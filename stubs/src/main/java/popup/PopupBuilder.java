// Stand-in for the popup-dialog library's Lottie popup: an animation, a title, a message and one button.
package popup;

import app.color.ColorHelper;
import app.dialog.base.BaseDialog;
import app.dialog.binding.LottieDialogBinding;
import app.request.RequestPolicy;
import model.DialogActionContent;
import session.DialogSession;

public class PopupBuilder extends BaseDialog {
    public Integer animationRes;
    public String title;
    public Float titleSize;
    public String message;
    public String buttonText;
    public Float buttonTextSize;
    public Integer colorRes;

    public PopupBuilder(RequestPolicy requestPolicy, Integer layoutId) {
        super(requestPolicy, layoutId);
    }

    public RequestPolicy setButtonListener(DialogSession listener) {
        LottieDialogBinding b = (LottieDialogBinding) binding;
        if (animationRes != null) {
            b.animationView.setAnimation(animationRes);
            b.animationView.setRepeatCount(-1);
            b.animationView.playAnimation();
        }
        if (titleSize != null) b.subtitleView.setTextSize(titleSize);
        if (buttonTextSize != null) b.titleView.setTextSize(buttonTextSize);
        Integer color = colorRes != null ? ColorHelper.getColor(context, colorRes) : null;
        b.dialog = dialog;
        b.dialogListener = listener;
        b.contentData = new DialogActionContent(buttonText, title, message, color);
        b.invalidateAll();
        return requestPolicy;
    }
}
