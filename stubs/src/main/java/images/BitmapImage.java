// Stand-in for DivKit's loaded image as a bitmap (renamed).
package images;

import android.graphics.Bitmap;

public class BitmapImage extends LoadedImage {
    public final Bitmap bitmap;

    public BitmapImage(Bitmap bitmap) { this.bitmap = bitmap; }
}
