// Stand-in for In-App Messaging's ModalMessage model (not served here).
package com.google.firebase.inappmessaging.model;

public final class ModalMessage extends InAppMessage {
    public final Text title, body;
    public final ImageData imageData;
    public final Action action;
    public final String backgroundHexColor;

    public ModalMessage(Metadata metadata, Text title, Text body, ImageData imageData, Action action, String backgroundHexColor) {
        super(MessageType.MODAL, metadata);
        this.title = title;
        this.body = body;
        this.imageData = imageData;
        this.action = action;
        this.backgroundHexColor = backgroundHexColor;
    }
}
