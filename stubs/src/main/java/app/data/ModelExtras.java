// Stand-in for AndroidX lifecycle's CreationExtras under the renamed name (a key/value holder).
package app.data;

import java.util.LinkedHashMap;
import java.util.Map;

public class ModelExtras {
    public final Map<Object, Object> map = new LinkedHashMap<>();
}
