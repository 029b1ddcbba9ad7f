// Stand-in for ContentInfoCompat's pre-API-31 builder (renamed): keeps the fields and builds a holder of itself.
package content;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import viewcompat.ContentInfoHolder;

public class ContentBuilderImpl implements ContentBuilder {
    public ClipData clip;
    public int source;
    public Uri linkUri;
    public Bundle extras;

    @Override
    public ContentInfoHolder build() { return new ContentInfoHolder(this); }

    @Override
    public void setLinkUri(Uri linkUri) { this.linkUri = linkUri; }

    @Override
    public void setExtras(Bundle extras) { this.extras = extras; }
}
