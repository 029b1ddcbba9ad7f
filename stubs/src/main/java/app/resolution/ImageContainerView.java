// Stand-in for DivKit's image container view (renamed).
package app.resolution;

import android.content.Context;
import android.widget.FrameLayout;

public class ImageContainerView extends FrameLayout {
    public ImageContainerView(Context context) { super(context); }
}
