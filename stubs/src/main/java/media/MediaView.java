// Stand-in for Vungle's native MediaView (an empty view).
package media;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) { super(context); }
}
