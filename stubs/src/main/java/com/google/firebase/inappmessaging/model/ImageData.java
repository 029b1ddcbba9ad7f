// Stand-in for In-App Messaging's ImageData model (not served here).
package com.google.firebase.inappmessaging.model;

public final class ImageData {
    public final String imageUrl;

    public ImageData(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
