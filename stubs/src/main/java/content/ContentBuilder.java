// Stand-in for ContentInfoCompat.BuilderCompat (renamed).
package content;

import android.net.Uri;
import android.os.Bundle;
import viewcompat.ContentInfoHolder;

public interface ContentBuilder {
    ContentInfoHolder build();

    void setLinkUri(Uri linkUri);

    void setExtras(Bundle extras);
}
