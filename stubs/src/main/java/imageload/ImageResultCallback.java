// Stand-in for DivKit's image result callback (renamed): success gets the drawable, failure the placeholder colour as a bitmap.
package imageload;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import callbacks.SingleCallback;
import images.ImageLoadContext;
import kotlin.Unit;

public class ImageResultCallback {
    public final ImageLoadContext context;
    public final SingleCallback<Drawable, Unit> onSuccess;
    public final Object owner;
    public final int placeholderColor;
    public final SingleCallback<Bitmap, Unit> onError;

    public ImageResultCallback(ImageLoadContext context, SingleCallback<Drawable, Unit> onSuccess, Object owner, int placeholderColor, SingleCallback<Bitmap, Unit> onError) {
        this.context = context;
        this.onSuccess = onSuccess;
        this.owner = owner;
        this.placeholderColor = placeholderColor;
        this.onError = onError;
    }

    public void deliver(Drawable drawable) { onSuccess.invoke(drawable); }

    public void fail() {
        Bitmap b = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        b.eraseColor(placeholderColor);
        onError.invoke(b);
    }
}
