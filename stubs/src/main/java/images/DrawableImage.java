// Stand-in for DivKit's loaded image as a drawable (renamed).
package images;

import android.graphics.drawable.Drawable;

public class DrawableImage extends LoadedImage {
    public final Drawable drawable;

    public DrawableImage(Drawable drawable) { this.drawable = drawable; }
}
