// Stand-in for ViewCompat.performReceiveContent (renamed): returns what the view did not consume.
package content;

import android.os.Build;
import android.view.ContentInfo;
import android.view.View;
import contentinfo.PlatformContentInfo;
import viewcompat.ContentInfoHolder;

public final class ContentReceiver {
    public static ContentInfoHolder performReceiveContent(View view, ContentInfoHolder payload) {
        if (Build.VERSION.SDK_INT >= 31 && payload.compat instanceof PlatformContentInfo) {
            ContentInfo rest = view.performReceiveContent(((PlatformContentInfo) payload.compat).info);
            return rest == null ? null : new ContentInfoHolder(new PlatformContentInfo(rest));
        }
        // Unlike ViewCompat, no pre-31 receiver is tried; payload returned unconsumed.
        return payload;
    }
}
