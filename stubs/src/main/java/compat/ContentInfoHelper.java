// Stand-in for ContentInfoCompat's API 31 builder helpers (renamed); delegate to the platform builder.
package compat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class ContentInfoHelper {
    public static ContentInfo.Builder newBuilder(ClipData clip, int source) { return new ContentInfo.Builder(clip, source); }

    public static void setSource(ContentInfo.Builder b, int source) { b.setSource(source); }

    public static void setExtras(ContentInfo.Builder b, Bundle extras) { b.setExtras(extras); }

    public static void setLinkUri(ContentInfo.Builder b, Uri linkUri) { b.setLinkUri(linkUri); }
}
