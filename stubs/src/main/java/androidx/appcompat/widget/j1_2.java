// Stand-in for an R8-merged (obfuscated) holder class: DivKit variable map (c), ad model (d), stored-value provider (g), event JSON.
package androidx.appcompat.widget;

import android.view.View;
import android.view.ViewGroup;
import java.util.LinkedHashMap;
import org.json.JSONObject;

public class j1_2 {
    public Object c = new LinkedHashMap<Object, Object>();
    public Object d;
    public Object g;
    public JSONObject json;

    public j1_2() {}

    public j1_2(JSONObject json) { this.json = json; }

    // Closing a creative takes its view off screen.
    public void d(View view) {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }
}
