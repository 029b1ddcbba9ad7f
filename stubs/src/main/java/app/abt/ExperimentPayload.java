// Stand-in for Firebase A/B Testing's AbtExperimentInfo (to and from its string map).
package app.abt;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Stores only these five string keys, keeping the start time as epoch milliseconds; the payload
 * argument is ignored.
 */
public class ExperimentPayload {
    final HashMap<String, String> map = new HashMap<>();

    public ExperimentPayload(String id, String name, String variant, Date start, String triggerEvent, Object payload) {
        map.put("experimentId", id);
        map.put("experimentName", name);
        map.put("variantId", variant);
        map.put("experimentStartTime", String.valueOf(start.getTime()));
        map.put("triggerEvent", triggerEvent);
    }

    ExperimentPayload(Map<String, String> m) { map.putAll(m); }

    public HashMap<String, String> toMap() { return new HashMap<>(map); }

    public static void validate(Map<String, String> m) throws ExperimentException {
        for (String k : new String[] {"experimentId", "variantId", "experimentStartTime"})
            if (m.get(k) == null) throw new ExperimentException("Missing experiment info key: " + k);
    }

    public static ExperimentPayload fromMap(Map<String, String> m) throws ExperimentException {
        validate(m);
        return new ExperimentPayload(m);
    }
}
