// Stand-in for InputContentInfoCompat's implementation interface (renamed methods).
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

public interface InputContentInfoImpl {
    Uri getUri();

    ClipDescription getDescription();

    Uri getRedirectUri();

    void noOp();

    Object getPlaceholder();
}
