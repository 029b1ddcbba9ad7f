// Stand-in for DivKit's (obfuscated) stored-value provider: lazy storage (b) and typed value parsing (C).
package N0;

import android.graphics.Color;
import android.net.Uri;
import j9.E5_2;
import kotlin.Lazy;
import org.json.JSONException;
import org.json.JSONObject;

public class p_2 {
    public final Lazy<Object> b;

    public p_2(Lazy<Object> b) { this.b = b; }

    // typeCode: 1 string, 2 integer, 3 boolean, 4 number, 5 color, 6 url.
    public static E5_2 C(int typeCode, String name, JSONObject data) throws JSONException {
        Object v;
        switch (typeCode) {
            case 1: v = data.getString("value"); break;
            case 2: v = data.getLong("value"); break;
            case 3: v = data.getBoolean("value"); break;
            case 4: v = data.getDouble("value"); break;
            case 5: v = Color.parseColor(data.getString("value")); break;
            default: v = Uri.parse(data.getString("value"));
        }
        return new E5_2(name, v);
    }
}
