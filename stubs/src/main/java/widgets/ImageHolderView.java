// Stand-in for DivKit's image view (renamed).
package widgets;

import android.content.Context;
import android.widget.ImageView;

public class ImageHolderView extends ImageView {
    public ImageHolderView(Context context) { super(context); }
}
