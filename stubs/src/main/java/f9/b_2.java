// Stand-in for DivKit's (obfuscated) raw JSON record: id and data.
package f9;

import org.json.JSONObject;

public class b_2 {
    public final String id;
    public final JSONObject data;

    public b_2(String id, JSONObject data) {
        this.id = id;
        this.data = data;
    }
}
