// Stand-in for kotlinx.serialization's internal JSON tree encoder: a tag stack and the elements put under tags.
package app.serialization;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlinx.serialization.json.JsonElement;

public class TreeEncoder {
    public final ArrayList<String> tagStack = new ArrayList<>();
    public final Map<String, JsonElement> content = new LinkedHashMap<>();

    public void putElement(JsonElement element, String tag) { content.put(tag, element); }
}
