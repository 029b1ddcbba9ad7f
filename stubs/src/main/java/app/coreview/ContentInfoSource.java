// Stand-in for AndroidX's ContentInfoCompat platform-backed compat interface (renamed).
package app.coreview;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoSource {
    ContentInfo getContentInfo();

    int getSource();

    ClipData getClip();

    int getFlags();
}
