// Stand-in for WorkManager internals (obfuscated or renamed names, not in work-runtime's jar) (the obfuscated Data: a key-value progress payload).
package androidx.work;

import java.util.HashMap;
import java.util.Map;

public class i_2 {
    public final Map<String, Object> values = new HashMap<>();

    @Override
    public String toString() { return "Data {" + values + "}"; }
}
