// Stand-in for the fragment shared-element name map (renamed).
package collection;

import android.view.View;
import androidx.collection.ArrayMap;

public class SharedElementMap extends ArrayMap<String, View> {
}
