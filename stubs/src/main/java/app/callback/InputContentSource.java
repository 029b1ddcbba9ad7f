// Stand-in for InputContentInfoCompat's role (renamed): content URI, description, link URI and permission handling.
package app.callback;

import android.content.ClipDescription;
import android.net.Uri;

public abstract class InputContentSource {
    public abstract Uri getContentUri();

    public abstract ClipDescription getDescription();

    public abstract Uri getLinkUri();

    public abstract Object unwrap();

    public abstract void requestPermission();
}
