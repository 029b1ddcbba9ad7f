// Stand-in for DivKit's image download task (renamed): fetches the URL, decodes it and delivers on the main thread.
package loading;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import delivery.ImageDelivery;
import java.io.InputStream;
import java.net.URL;

public class ImageLoadTask implements Runnable {
    public final String url;
    public final boolean isGif;
    public final ImageDelivery delivery;

    public ImageLoadTask(String url, boolean isGif, ImageDelivery delivery) {
        this.url = url;
        this.isGif = isGif;
        this.delivery = delivery;
    }

    @Override
    public void run() {
        Drawable drawable = null;
        try (InputStream in = new URL(url).openStream()) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap != null) drawable = new BitmapDrawable(delivery.view.getResources(), bitmap);
        } catch (Exception ignored) {
        }
        Drawable result = drawable;
        new Handler(Looper.getMainLooper()).post(() -> delivery.deliver(result));
    }
}
