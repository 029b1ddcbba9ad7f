// Stand-in for DivKit's parsed template (renamed): its type name and JSON.
package parsing;

import org.json.JSONObject;

public class ParsedTemplate {
    public final String type;
    public final JSONObject json;

    public ParsedTemplate(String type, JSONObject json) {
        this.type = type;
        this.json = json;
    }
}
