// Stand-in for In-App Messaging's ModalMessage model (not served here).
package inappmodel;

import com.google.firebase.inappmessaging.model.MessageType;

public final class ModalMessage extends InAppMessage {
    public final TextData title, body;
    public final ImageData imageData;
    public final Action action;
    public final String backgroundHexColor;

    public ModalMessage(Metadata metadata, TextData title, TextData body, ImageData imageData, Action action, String backgroundHexColor) {
        super(MessageType.MODAL, metadata);
        this.title = title;
        this.body = body;
        this.imageData = imageData;
        this.action = action;
        this.backgroundHexColor = backgroundHexColor;
    }
}
