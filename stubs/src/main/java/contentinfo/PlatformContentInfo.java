// Stand-in for ContentInfoCompat's API 31 implementation (renamed): wraps the platform ContentInfo.
package contentinfo;

import android.view.ContentInfo;

public class PlatformContentInfo {
    public final ContentInfo info;

    public PlatformContentInfo(ContentInfo info) { this.info = info; }
}
