// Stand-in for AndroidX's API 25+ input-content holder (renamed): wraps the platform InputContentInfo.
package app.inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public class ContentUriInfo extends app.callback.InputContentSource {
    public final InputContentInfo info;

    public ContentUriInfo(Uri contentUri, ClipDescription description, Uri linkUri) {
        info = new InputContentInfo(contentUri, description, linkUri);
    }

    @Override
    public Uri getContentUri() { return info.getContentUri(); }

    @Override
    public ClipDescription getDescription() { return info.getDescription(); }

    @Override
    public Uri getLinkUri() { return info.getLinkUri(); }

    @Override
    public Object unwrap() { return info; }

    @Override
    public void requestPermission() { info.requestPermission(); }
}
