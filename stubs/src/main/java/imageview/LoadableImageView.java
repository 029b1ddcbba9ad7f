// Stand-in for DivKit's loadable image view (renamed): the running load task.
package imageview;

import android.content.Context;
import android.widget.ImageView;
import java.util.concurrent.Future;
import widgets.ImageTarget;

public class LoadableImageView extends ImageView implements ImageTarget {
    public Future<?> loadingTask;

    public LoadableImageView(Context context) { super(context); }
}
