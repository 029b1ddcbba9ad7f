// Stand-in for ViewCompat's hidden accessibility property (renamed): values kept in a view tag, platform setter on newer APIs.
package viewcompat;

import android.os.Build;
import android.view.View;

public class AccessibilityTagProperty {
    public final int tagKey, contentChangeType, minApi;
    public final Class<?> type;

    public AccessibilityTagProperty(int tagKey, Class<?> type, int contentChangeType, int minApi, int unused) {
        this.tagKey = tagKey;
        this.type = type;
        this.contentChangeType = contentChangeType;
        this.minApi = minApi;
    }

    public void set(View view, Object value) {
        // Sets the pane title for any property, while ViewCompat uses each property's own setter.
        if (Build.VERSION.SDK_INT >= minApi && value instanceof CharSequence) view.setAccessibilityPaneTitle((CharSequence) value);
        else view.setTag(tagKey, value);
    }
}
