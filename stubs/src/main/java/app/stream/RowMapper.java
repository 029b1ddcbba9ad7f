// Stand-in for datatransport's dropped-events cursor reader (the served artifact has no class under this name).
package app.stream;

import android.database.Cursor;
import app.builder.RecordBuilder;
import app.metrics.ClientMetrics;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class RowMapper {
    final int kind;
    final Object store;
    final Map<String, List<long[]>> bySource;
    final RecordBuilder builder;

    public RowMapper(int kind, Object store, Map bySource, RecordBuilder builder) {
        this.kind = kind;
        this.store = store;
        this.bySource = bySource;
        this.builder = builder;
    }

    public Object apply(Cursor cursor) {
        while (cursor.moveToNext()) {
            String source = cursor.getString(0);
            if (!bySource.containsKey(source)) bySource.put(source, new ArrayList<>());
            bySource.get(source).add(new long[] {cursor.getInt(1), cursor.getLong(2)});
        }
        builder.entries.addAll(bySource.entrySet());
        return new ClientMetrics(builder);
    }
}
