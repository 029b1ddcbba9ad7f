// Stand-in for datatransport's JSON encoder configuration (the served artifact has no class under this name).
package app.json;

import java.util.Map;

public final class EncoderConfig {
    public final Map<Class<?>, Object> objectEncoders, valueEncoders;
    public final Object fallbackEncoder;
    public final boolean ignoreNullValues;

    public EncoderConfig(Map<Class<?>, Object> objectEncoders, Map<Class<?>, Object> valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }
}
