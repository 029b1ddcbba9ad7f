// Stand-in for In-App Messaging's InAppMessage model (not served here).
package com.google.firebase.inappmessaging.model;

public class InAppMessage {
    public final MessageType messageType;
    public final Metadata metadata;

    public InAppMessage(MessageType messageType, Metadata metadata) {
        this.messageType = messageType;
        this.metadata = metadata;
    }

    public static final class Metadata {
        public final String campaignId;

        public Metadata(String campaignId) {
            this.campaignId = campaignId;
        }
    }
}
