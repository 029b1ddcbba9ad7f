// Stand-in for a renamed image delivery: hands a loaded drawable (or failure) to the callback and clears the view's task.
package delivery;

import android.graphics.drawable.Drawable;
import imageload.ImageResultCallback;
import imageview.LoadableImageView;

public class ImageDelivery {
    public final int kind;
    public final ImageResultCallback callback;
    public final LoadableImageView view;

    public ImageDelivery(int kind, ImageResultCallback callback, LoadableImageView view) {
        this.kind = kind;
        this.callback = callback;
        this.view = view;
    }

    public void deliver(Drawable drawable) {
        view.loadingTask = null;
        if (drawable != null) callback.deliver(drawable); else callback.fail();
    }
}
