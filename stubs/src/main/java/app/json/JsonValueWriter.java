// Stand-in for datatransport's JSON value writer (delegates to the served firebase-encoders-json) (the served artifact has no class under this name).
package app.json;

import app.encoding.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public final class JsonValueWriter {
    public final Writer writer;
    private final JsonDataEncoderBuilder builder;

    public JsonValueWriter(Writer writer, Map<Class<?>, Object> objectEncoders, Map<Class<?>, Object> valueEncoders, Object fallback, boolean ignoreNullValues) {
        this.writer = writer;
        builder = new JsonDataEncoderBuilder().ignoreNullValues(ignoreNullValues);
        for (Map.Entry<Class<?>, Object> e : objectEncoders.entrySet()) builder.registerEncoder((Class) e.getKey(), (ObjectEncoder) e.getValue());
        for (Map.Entry<Class<?>, Object> e : valueEncoders.entrySet()) builder.registerEncoder((Class) e.getKey(), (ValueEncoder) e.getValue());
        if (fallback != null) builder.registerFallbackEncoder((ObjectEncoder<Object>) fallback);
    }

    public JsonValueWriter add(Object value) throws IOException {
        try {
            builder.build().encode(value, writer);
        } catch (com.google.firebase.encoders.EncodingException e) {
            throw new EncodingException(e.getMessage(), e);
        }
        return this;
    }

    public void finish() throws IOException {
        writer.flush();
    }
}
